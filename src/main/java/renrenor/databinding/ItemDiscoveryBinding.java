/*
 * Binds the discovery list item: an image and a title text under a ConstraintLayout root. The
 * inflate overloads feed the inflated tree to bind. bind resolves both children by id and fails
 * with a named NullPointerException if either is missing.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class ItemDiscoveryBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Looked up by the snake_case id iv_thumb, which differs from the camel-case field name.
   */
  public final android.widget.ImageView ivThumb;
  /**
   * Looked up by the id tv_title.
   */
  public final android.widget.TextView tvTitle;

  /**
   * Stores references unchecked; use bind when the views come from an inflated layout.
   */
  public ItemDiscoveryBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivThumb,
      @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDiscoveryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDiscoveryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent and
    // returns the root itself for bind to use.
    android.view.View root = inflater.inflate(R.layout.item_discovery, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDiscoveryBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The first missing child breaks out with id still set to its identifier; both must be present
    // to reach the return.
    missingId: {
      id = R.id.iv_thumb;
      android.widget.ImageView ivThumb = (android.widget.ImageView) ViewFinder.find(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = (android.widget.TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiscoveryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivThumb, tvTitle);
    }
    // A missing tv_title, for example, produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

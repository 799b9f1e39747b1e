/*
 * Binds a video list item with a shaped thumbnail, a description text and a title text on a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the children in a fixed
 * order and keeps them in public fields. The first absent child stops binding with an exception
 * naming it.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class ItemVideoBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Comes from id ivThumb; another view type under that id makes the cast in bind throw
   * ClassCastException.
   */
  public final com.google.android.material.imageview.ShapeableImageView ivThumb;
  public final android.widget.TextView tvDescription;
  public final android.widget.TextView tvTitle;

  /**
   * Stores the references unchecked; only bind verifies that each one was found.
   */
  public ItemVideoBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivThumb,
      @androidx.annotation.NonNull android.widget.TextView tvDescription,
      @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, with attach set to false so the item root is
    // returned.
    android.view.View root = inflater.inflate(R.layout.item_video, parent, false);
    // Attach happens only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemVideoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in the order ivThumb, tvDescription, tvTitle. Leaving the block by break is
    // the sole way to reach the throw.
    missingId: {
      id = R.id.ivThumb;
      com.google.android.material.imageview.ShapeableImageView ivThumb = (com.google.android.material.imageview.ShapeableImageView) ViewFinder.find(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView tvDescription = (android.widget.TextView) ViewFinder.find(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = (android.widget.TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivThumb, tvDescription, tvTitle);
    }
    // If only tvTitle is absent, the first two lookups pass and id ends as R.id.tvTitle, which is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout made of a shaped thumbnail image and a title text on a ConstraintLayout
 * root. The inflate overloads build the views and call bind. bind looks up both children, stores
 * them in public fields, and throws naming the first one that is absent.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class Item3dModelBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found by id ivThumb; must be a ShapeableImageView or the cast in bind throws.
   */
  public final com.google.android.material.imageview.ShapeableImageView ivThumb;
  public final android.widget.TextView tvTitle;

  /**
   * Assigns references without checking them; bind is the path that guarantees they are non-null.
   */
  public Item3dModelBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivThumb,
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
  public static Item3dModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static Item3dModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the item root and not parent. parent still
    // supplies layout params, which matters when the item goes into a list container.
    android.view.View root = inflater.inflate(R.layout.item_3d_model, parent, false);
    // Only attach when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static Item3dModelBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block is the only route to the exception below. A successful
    // pass returns before reaching it.
    missingId: {
      id = R.id.ivThumb;
      com.google.android.material.imageview.ShapeableImageView ivThumb = (com.google.android.material.imageview.ShapeableImageView) ViewFinder.find(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = (android.widget.TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Item3dModelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivThumb, tvTitle);
    }
    // If ivThumb is found but tvTitle is not, id was last set to R.id.tvTitle, so the message
    // names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a collection list item with a shaped thumbnail, a description text and a title text on a
 * ConstraintLayout root. inflate builds the views and passes them to bind. bind finds the three
 * children in order and stores them in public fields. If any child is absent, bind throws an
 * exception that names the first missing one.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class ItemMushromCollectionBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Resolved from id ivThumb; the cast in bind requires a ShapeableImageView.
   */
  public final com.google.android.material.imageview.ShapeableImageView ivThumb;
  /**
   * Resolved from id tvDescription; must be a TextView or its subclass.
   */
  public final android.widget.TextView tvDescription;
  public final android.widget.TextView tvTitle;

  /**
   * Copies the given references into the final fields with no validation; bind supplies verified,
   * non-null views.
   */
  public ItemMushromCollectionBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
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
  public static ItemMushromCollectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemMushromCollectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached, so the returned view
    // is the item root and not the parent.
    android.view.View root = inflater.inflate(R.layout.item_mushrom_collection, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemMushromCollectionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order is ivThumb, tvDescription, then tvTitle. A break at any step skips the remaining
    // lookups and the constructor.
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

      return new ItemMushromCollectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivThumb, tvDescription, tvTitle);
    }
    // If tvDescription is missing, id holds R.id.tvDescription, so the message names it even if
    // tvTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

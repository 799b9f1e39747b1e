/*
 * Binds the slider item: a single image under a ConstraintLayout root. inflate passes the inflated
 * tree to bind, which checks for the image and either returns the binding or throws naming its id.
 */
package renrenor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class ItemMushroomSliderBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The only child view; bind fails if no view with id ivThumb is found.
   */
  public final android.widget.ImageView ivThumb;

  public ItemMushroomSliderBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemMushroomSliderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemMushroomSliderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the item root comes back for bind. The
    // following step attaches only when asked and needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.item_mushroom_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemMushroomSliderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is assigned inside the find call's argument, so it is set before the lookup runs. The
    // break can only follow that assignment, which is why the error path may read id.
    missingId: {
      android.widget.ImageView ivThumb = (android.widget.ImageView) ViewFinder.find(rootView, id = R.id.ivThumb);
      if (ivThumb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMushroomSliderBinding((ConstraintLayout) rootView, ivThumb);
    }
    // With one child, the only possible name in this message is ivThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

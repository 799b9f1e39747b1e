/*
 * Binds the full-image viewer layout: a close button, a download floating action button and a
 * zoomable image view on a ConstraintLayout root. Each inflate overload creates the views and
 * calls bind. bind looks up the three children in order and stores them in public fields. If one
 * is missing, bind throws an exception that names it.
 */
package renrenor.databinding;

import binding.RootViewProvider;

import com.mushroom.fungi.identifier.finder.R;

import views.ViewFinder;

public final class ViewImageLayoutBinding implements RootViewProvider {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found by id btnClose; must be an ImageButton or its subclass.
   */
  public final android.widget.ImageButton btnClose;
  /**
   * Found by id btnDownloadImage; must be a material FloatingActionButton.
   */
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnDownloadImage;
  /**
   * Found by id zoomImageView; must be the zoom library's ZoomImageView.
   */
  public final com.otaliastudios.zoom.ZoomImageView zoomImageView;

  /**
   * Takes the references as given without checks; the NonNull annotations are a contract for
   * direct callers, and bind meets it.
   */
  public ViewImageLayoutBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageButton btnClose,
      @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton btnDownloadImage,
      @androidx.annotation.NonNull com.otaliastudios.zoom.ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownloadImage = btnDownloadImage;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewImageLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewImageLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the layout root and gives it layout params
    // from parent.
    android.view.View root = inflater.inflate(R.layout.view_image_layout, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewImageLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Views are checked as btnClose, btnDownloadImage, zoomImageView. A break leaves with id set
    // to the view that failed and skips the later lookups.
    missingId: {
      id = R.id.btnClose;
      android.widget.ImageButton btnClose = (android.widget.ImageButton) ViewFinder.find(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage;
      com.google.android.material.floatingactionbutton.FloatingActionButton btnDownloadImage = (com.google.android.material.floatingactionbutton.FloatingActionButton) ViewFinder.find(rootView, id);
      if (btnDownloadImage == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      // A view with this id but of a different type throws ClassCastException here and not the
      // named missing-view error.
      com.otaliastudios.zoom.ZoomImageView zoomImageView = (com.otaliastudios.zoom.ZoomImageView) ViewFinder.find(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new ViewImageLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnClose, btnDownloadImage, zoomImageView);
    }
    // If btnDownloadImage is absent, id holds R.id.btnDownloadImage, so the message ends in
    // id/btnDownloadImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

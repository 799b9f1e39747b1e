/*
 * Glide target that shows a loaded bitmap in the details activity's zoomable image overlay. For
 * each ready bitmap it sets the image, resets the zoom, makes flImageLayout visible, records that
 * state through setImageLayoutVisible(true) and calls hide() on getViewHelper().
 */
package ui.collections.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomImageView;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import q5.e6_2;

public final class ImageLoadTarget extends CustomTarget<Bitmap> {
   public final CollectionDetailsActivity activity;

   @Override
   public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
      e6_2.g(bitmap, "resource");
      ZoomImageView imageView = this.activity.getBinding().viewImageLayout.zoomImageView;
      imageView.setImageBitmap(bitmap);
      ZoomEngine engine = imageView.getEngine();
      // Zooms to 1.0 without animation, so each new image starts unzoomed.
      engine.zoomTo(1.0F, false);
      View flImageLayout = this.activity.getBinding().flImageLayout;
      e6_2.f(flImageLayout, "binding.flImageLayout");
      flImageLayout.setVisibility(View.VISIBLE);
      CollectionDetailsActivity detailsActivity = this.activity;
      // The flag is set only after the layout is made visible, so the two agree once this method
      // returns.
      detailsActivity.setImageLayoutVisible(true);
      detailsActivity.getViewHelper().hide();
   }

   public ImageLoadTarget(CollectionDetailsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }
}

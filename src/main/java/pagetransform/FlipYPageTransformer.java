/*
 * Flips pages about the vertical axis. The slide is cancelled so pages turn on the spot, each is
 * rotated on Y by its offset, and only a page within half a width of centre is visible.
 */
package pagetransform;

import android.view.View;

public class FlipYPageTransformer implements com.smarteist.autoimageslider.a_2.k_2 {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);

        float degree;

        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if(position < -1.0f){ // farleft
          page.setAlpha(0);
        }else if(position <= 0.0f){ // left
          page.setAlpha(1);
          // At position -0.25 this is 180*1.75=315 degrees, and at 0 it is 360, facing front. The
          // right-hand branch mirrors this with negative angles.
          degree = 180 * (1 - Math.abs(position) + 1);
          page.setRotationY(degree);
        }else if(position <= 1.0f){ // right
            page.setAlpha(1);
            degree = -180 * (1 - Math.abs(position) + 1);
            page.setRotationY(degree);
        }else{ // farRight
            page.setAlpha(0);
        }
    }
}

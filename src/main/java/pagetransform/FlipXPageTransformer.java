/*
 * Flips pages in place around the horizontal axis. Each page's slide is cancelled, the page is
 * rotated on X according to its offset, and only a page within half a width of centre stays
 * visible.
 */
package pagetransform;

import android.view.View;

public class FlipXPageTransformer implements com.smarteist.autoimageslider.a_2.k_2 {
    @Override
    public void transformPage(View page, float position) {
        // Cancels the horizontal slide, so every page turns on the same spot.
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(1000000000);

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
          // For example, position -0.25 gives 180*1.75=315 degrees, and 0 gives 360, which is
          // flat. At -0.5 the angle reaches 270, edge-on, where visibility switches.
          degree = 180 * (1 - Math.abs(position) + 1);
          page.setRotationX(degree);
        }else if(position <= 1.0f){ // right
            page.setAlpha(1);
            degree = -180 * (1 - Math.abs(position) + 1);
            page.setRotationX(degree);
        }else{ // farRight
            page.setAlpha(0);
        }
    }
}

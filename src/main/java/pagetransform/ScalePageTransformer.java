/*
 * Shrinks and fades pages as they move away from centre, and hides any page beyond one page width.
 */
package pagetransform;

import android.view.View;

public class ScalePageTransformer implements com.smarteist.autoimageslider.a_2.k_2 {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || !(position <= 1)) {
            page.setAlpha(0);
        } else {
                // Position 0.2 gives scale 0.8 and alpha 0.8. From 0.35 onward the scale stays at
                // 0.65, and alpha stops falling at 0.3.
                page.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
                page.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
                page.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
        }
    }
}

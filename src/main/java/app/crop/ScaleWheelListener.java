/*
 * Turns wheel movement into a new target scale on activity.Y, centered on N. It calls n for a
 * positive delta and h otherwise, while b and c call setImageToWrapCropBounds(true) and k.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Zooms the image in or out while the wheel is scrolled.
 */
public class ScaleWheelListener implements HorizontalProgressWheelView.a_2 {

    public final UCropActivity activity;

    public ScaleWheelListener(UCropActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void a(float delta, float currentScale) {
        // The scale range is spread over 15000 units of wheel movement
        if (delta > 0) {
            GestureCropImageView gestureCropImageView = activity.Y;
            // With max 10 and min 1, each unit adds 9/15000 = 0.0006, so a delta of 500 raises a
            // scale of 2 to 2.3, which is passed to n without any upper bound check.
            gestureCropImageView.n(gestureCropImageView.getCurrentScale() + delta * ((activity.Y.getMaxScale() - activity.Y.getMinScale()) / 15000), gestureCropImageView.N.centerX(), gestureCropImageView.N.centerY());
        } else {
            GestureCropImageView gestureCropImageView = activity.Y;
            // For a scale of 2 and a delta of -500 with that range, the target is 1.7 and h
            // receives the ratio 1.7 / 2 = 0.85.
            float targetScale = gestureCropImageView.getCurrentScale() + delta * ((activity.Y.getMaxScale() - activity.Y.getMinScale()) / 15000);
            float centerX = gestureCropImageView.N.centerX();
            float centerY = gestureCropImageView.N.centerY();
            // A target below getMinScale does nothing at all; a delta of 0 takes this branch and
            // passes the ratio 1.
            if (targetScale >= gestureCropImageView.getMinScale()) {
                gestureCropImageView.h(targetScale / gestureCropImageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public void b() {
        activity.Y.setImageToWrapCropBounds(true);
    }

    @Override
    public void c() {
        activity.Y.k();
    }
}

/*
 * Bridges the wheel callbacks to activity.Y: a passes the scroll delta divided by 42 to m, b calls
 * setImageToWrapCropBounds(true), and c calls k.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Rotates the image while the wheel is scrolled.
 */
public class RotationWheelListener implements HorizontalProgressWheelView.a_2 {

    public final UCropActivity activity;

    public RotationWheelListener(UCropActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(float delta, float currentAngle) {
        // A delta of 84 gives m(2); currentAngle is not used.
        activity.Y.m(delta / 42);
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

/*
 * Passes m the negation of the current angle of activity.Y, so an angle of 30 gives m(-30), and
 * then calls setImageToWrapCropBounds(true).
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

/**
 * Resets the image rotation to zero.
 */
public class RotateLeftClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public RotateLeftClickListener(UCropActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Y.m(-activity.Y.getCurrentAngle());
        activity.Y.setImageToWrapCropBounds(true);
    }
}

/*
 * On click, calls m(90) on activity.Y and then setImageToWrapCropBounds(true), in that order.
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class Rotate90ClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public Rotate90ClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Y.m(90);
        activity.Y.setImageToWrapCropBounds(true);
    }
}

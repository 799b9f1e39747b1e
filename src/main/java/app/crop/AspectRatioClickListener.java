/*
 * Reads the ratio from the AspectRatioTextView inside the clicked group and passes its E to
 * setTargetAspectRatio on activity.Y. It then calls setImageToWrapCropBounds(true) and, for a
 * group that was not yet selected, marks only that group as selected among activity.g0.
 */
package app.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import cropview.CropController;

/**
 * Applies the aspect ratio of the clicked view and marks it as the selected one.
 */
public class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropController cropController = activity.Y;
        // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView, or
        // these casts throw ClassCastException.
        AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) v).getChildAt(0);
        if (v.isSelected()) {
            // Clicking the selected ratio again swaps its width and height
            if (aspectRatioTextView.E != 0.0F) {
                // With G=4 and H=3, so E=4/3, the swap gives G=3, H=4 and E=3/4; an E of 0 skips
                // the swap.
                float previousX = aspectRatioTextView.G;
                float swappedX = aspectRatioTextView.G = aspectRatioTextView.H;
                aspectRatioTextView.H = previousX;
                aspectRatioTextView.E = swappedX / previousX;
            }
            aspectRatioTextView.h();
        }
        cropController.setTargetAspectRatio(aspectRatioTextView.E);
        activity.Y.setImageToWrapCropBounds(true);
        // Checked again after the ratio is applied; an already selected group keeps the current
        // selection unchanged.
        if (!v.isSelected()) {
            for (ViewGroup viewGroup : activity.g0) {
                viewGroup.setSelected(viewGroup == v);
            }
        }
    }
}

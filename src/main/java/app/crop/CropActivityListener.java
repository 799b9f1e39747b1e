package app.crop;

import com.yalantis.ucrop.UCropActivity;

import callback.CropStateListener;

/**
 * Crop state listener bound to a crop activity.
 */
public class CropActivityListener implements CropStateListener {

    public final UCropActivity activity;

    /**
     * Adds no behaviour of its own. It only holds the activity.
     */
    public CropActivityListener(UCropActivity activity) {
        super();
        this.activity = activity;
    }

}

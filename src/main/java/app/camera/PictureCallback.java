package app.camera;

import android.net.Uri;

import com.mushroom.fungi.identifier.finder.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import app.flow.transform.ToastHelper;
import image.BitmapSaver;
import renrenor.databinding.ActivityCameraBinding;
import renrenor.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for capturing pictures from the camera.
 */
public final class PictureCallback extends CameraListener {
    public final CameraActivity activity;
    public final ActivityCameraBinding binding;

    public PictureCallback(CameraActivity activity, ActivityCameraBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onPictureTaken(com.otaliastudios.cameraview.PictureResult result) {
        // Any exception from saving or starting the crop is caught and told to the user, and the
        // camera screen then stays as it is.
        try {
            CameraActivity cameraActivity = this.activity;
            byte[] data = result.getData();
            Intrinsics.checkNotNullExpressionValue(data, "result.data");
            Uri saveToUri = BitmapSaver.saveToUri(cameraActivity, data);
            // A null URI means the save gave no result, and no crop is started.
            if (saveToUri != null) {
                cameraActivity.startCrop(saveToUri);
            }
        } catch (Exception unused) {
            ToastHelper.show(this.activity, R.string.an_error_occurred, 0, 2);
        }
    }

    @Override
    public void onCameraError(CameraException cameraException) {
        Intrinsics.checkNotNullParameter(cameraException, "exception");
        // A capture error reopens the camera view instead of being reported.
        this.binding.cameraView.open();
    }
}

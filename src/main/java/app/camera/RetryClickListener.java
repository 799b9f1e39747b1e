/*
 * Dialog button listener that calls openAppSettings on the held CameraActivity for any button,
 * ignoring both the dialog and i.
 */
package app.camera;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import renrenor.ui.camera.CameraActivity;

/**
 * Listener that opens the app settings from a dialog.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final CameraActivity activity;

    public RetryClickListener(CameraActivity cameraActivity) {
        activity = cameraActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CameraActivity activity = this.activity;
        // A null activity fails here with NullPointerException before the settings call.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openAppSettings();
    }
}

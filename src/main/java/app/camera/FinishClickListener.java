/*
 * Dialog button listener that finishes the held CameraActivity whatever button was pressed, since
 * onClick ignores both the dialog and i.
 */
package app.camera;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import renrenor.ui.camera.CameraActivity;

/**
 * Listener for finishing the camera activity.
 */
public final class FinishClickListener implements DialogInterface.OnClickListener {

    public final CameraActivity activity;

    public FinishClickListener(CameraActivity cameraActivity) {
        activity = cameraActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        // A null activity fails here with NullPointerException before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}

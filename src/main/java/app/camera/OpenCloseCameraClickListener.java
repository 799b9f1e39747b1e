/*
 * Routes a click by kind: 0 sends a back press for the CameraActivity in target, while any other
 * value hands the AdManager singleton the MainActivity in target together with an
 * OpenCameraAction. The constructor takes any ActivityCallbacks, but the cast in onClick fails
 * unless target matches the kind.
 */
package app.camera;

import android.view.View;

import app.main.OpenCameraAction;
import ads.AdManager;
import app.viewmodel.ActivityCallbacks;

import renrenor.ui.camera.CameraActivity;
import renrenor.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by the camera screen (kind 0) and the main screen, which shows an ad before opening the camera.
 */
public final class OpenCloseCameraClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public OpenCloseCameraClickListener(ActivityCallbacks activityCallbacks, int i) {
        this.kind = i;
        this.target = activityCallbacks;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) target;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing the activity directly.
                cameraActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The shared instance is created on the first click that finds it missing, with a
                // null argument, and reused afterwards.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(null);
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                adManager.show(mainActivity, new OpenCameraAction(mainActivity));
                return;
        }
    }
}

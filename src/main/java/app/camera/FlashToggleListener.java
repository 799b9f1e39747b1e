/*
 * Switches the back camera's flash, saves the new mode's name through MyPref.flashModePref and
 * then refreshes the activity's flash icon. When the device lacks a flash feature, or the view is
 * not facing BACK, it only shows a toast and changes nothing.
 */
package app.camera;

import android.view.View;

import com.mushroom.fungi.identifier.finder.R;
import com.otaliastudios.cameraview.CameraView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import renrenor.databinding.ActivityCameraBinding;
import renrenor.ui.camera.CameraActivity;
import renrenor.utils.MyPref;
import prefs.PrefStorage;
import app.flow.transform.ToastHelper;

/**
 * Toggles the flash of the back camera and stores the chosen mode.
 */
public final class FlashToggleListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final ActivityCameraBinding binding;

    public FlashToggleListener(CameraActivity activity, ActivityCameraBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        ActivityCameraBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Either failing condition is enough, so the front camera never gets its flash changed
        // here.
        if (!activity.getPackageManager().hasSystemFeature("android.hardware.camera.flash") || binding.cameraView.getFacing() != Facing.BACK) {
            ToastHelper.show(activity, R.string.flash_is_not_available, 0, 2);
            return;
        }
        CameraView cameraView;
        Flash flashMode;
        // Only ON goes to OFF; every other mode, such as AUTO or TORCH, goes to ON.
        if (binding.cameraView.getFlash() == Flash.ON) {
            cameraView = binding.cameraView;
            flashMode = Flash.OFF;
        } else {
            cameraView = binding.cameraView;
            flashMode = Flash.ON;
        }
        cameraView.setFlash(flashMode);
        MyPref myPref = MyPref.INSTANCE;
        // Read back from the view after setFlash, so the saved name matches the mode the view
        // reports.
        String name = binding.cameraView.getFlash().name();
        Objects.requireNonNull(myPref);
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        ((PrefStorage) MyPref.flashModePref).put(myPref, MyPref.properties[3], name);
        // Called after the preference is written, so the icon follows the mode just stored.
        activity.updateFlashIcon();
    }
}

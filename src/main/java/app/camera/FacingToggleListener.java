/*
 * Flips the CameraView between front and back only when the device has a front camera. It saves
 * the resulting facing name through MyPref.lensFacingPref, then launches a FacingSwitchRoutine in
 * the activity's lifecycle scope with the same binding and activity. When no front camera exists
 * it only shows a toast.
 */
package app.camera;

import android.view.View;

import com.mushroom.fungi.identifier.finder.R;
import com.otaliastudios.cameraview.CameraView;

import java.util.Objects;

import com.otaliastudios.cameraview.CameraUtils;
import kotlin.jvm.internal.Intrinsics;
import com.otaliastudios.cameraview.controls.Facing;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import renrenor.databinding.ActivityCameraBinding;
import renrenor.ui.camera.CameraActivity;
import renrenor.utils.MyPref;
import prefs.PrefStorage;
import app.flow.transform.ToastHelper;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Switches between the front and back camera and stores the chosen facing.
 */
public final class FacingToggleListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final ActivityCameraBinding binding;

    public FacingToggleListener(CameraActivity activity, ActivityCameraBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity activity = this.activity;
        ActivityCameraBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Facing facing = Facing.FRONT;
        // Only FRONT is checked, so a device without a front camera never switches, even away from
        // the current facing.
        if (CameraUtils.hasCameraFacing(activity, facing)) {
            CameraView cameraView = binding.cameraView;
            // Ordinal 0 switches to FRONT and 1 to BACK; any other ordinal leaves the facing as it
            // is, but the current name is still saved below.
            int ordinal = cameraView.getFacing().ordinal();
            if (ordinal == 0) {
                cameraView.setFacing(facing);
            } else if (ordinal == 1) {
                facing = Facing.BACK;
                cameraView.setFacing(facing);
            }
            MyPref myPref = MyPref.INSTANCE;
            // The name is read back from the view after the change, so the stored value is what
            // the view reports, not the local facing variable.
            String name = binding.cameraView.getFacing().name();
            Objects.requireNonNull(myPref);
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            ((PrefStorage) MyPref.lensFacingPref).put(myPref, MyPref.properties[4], name);
            // The routine starts only after the preference is written, and the lifecycle scope
            // cancels it when the activity's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FacingSwitchRoutine(binding, activity, null));
            return;
        }
        ToastHelper.show(activity, R.string.front_camera_is_not_available, 0, 2);
    }
}

/*
 * Handles a click in one of two ways chosen by kind: 0 takes a picture through the cameraView of
 * the ActivityCameraBinding held in target, while any other value treats target as a MainActivity
 * and starts SubscriptionActivity. The kind given to the constructor must match the type of
 * target, or the cast in onClick throws ClassCastException.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;
import functional.Property;
import renrenor.databinding.ActivityCameraBinding;
import renrenor.ui.camera.CameraActivity;
import renrenor.ui.main.MainActivity;

/**
 * Takes a picture (kind 0) or opens the subscription screen from the main screen.
 */
public final class BindingClickListener implements View.OnClickListener {

    /**
     * 0 selects the picture path; every other value selects the subscription path.
     */
    public final int kind;

    public final Object target;

    public BindingClickListener(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActivityCameraBinding activityCameraBinding = (ActivityCameraBinding) target;
                Property<Object>[] propertyArr = CameraActivity.bindingProperties;
                // Throws NullPointerException when target is null.
                Intrinsics.checkNotNullParameter(activityCameraBinding, "$this_run");
                CameraView cameraView = activityCameraBinding.cameraView;
                cameraView.takePicture();
                return;
            default:
                Activity activity = (MainActivity) target;
                kotlin.reflect.KProperty<Object>[] propertyArr2 = MainActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SubscriptionActivity.openedOnLaunch = false;
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
        }
    }
}

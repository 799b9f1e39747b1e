/*
 * Shared click handler for two screens, chosen by $id. A value of 0 closes the subscription
 * screen. Any other value treats $this as a camera screen, which asks for its permissions or, once
 * they are granted, opens a system picker for images.
 */
package subscription;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import kotlin.reflect.KProperty;

import renrenor.ui.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int $id;
    public final Object $this;

    public ButtonClickListener(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.$id = i;
        this.$this = activity;
    }

    public final void onClick(View view) {
        // Any $id other than 0 casts $this to CameraActivity, so the id passed to the constructor
        // must match the activity type or the cast fails.
        switch (this.$id) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.$this;
                boolean z = SubscriptionActivity.openedOnLaunch;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                subscriptionActivity.finish();
                return;
            default:
                CameraActivity cameraActivity = (CameraActivity) this.$this;
                KProperty<Object>[] kPropertyArr = CameraActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                if (!cameraActivity.hasPermissions(cameraActivity.permissions)) {
                    // Request code 1002 comes back to the activity's permission result callback;
                    // no picker is opened on this click.
                    ActivityCompat.requestPermissions(cameraActivity, cameraActivity.permissions, 1002);
                    return;
                }
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                cameraActivity.startActivityForResult(intent, 1003);
                return;
        }
    }
}

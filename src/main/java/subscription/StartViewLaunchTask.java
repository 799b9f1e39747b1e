/*
 * Runnable that, when run, launches ShowBindingCoroutine in the subscription activity's lifecycle
 * scope so the close image is shown. launchWhenStarted holds the body until the activity is at
 * least started, so running this task earlier only delays the change.
 */
package subscription;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;
import com.jalvevia.inapp.databinding.ActivitySubscriptionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StartViewLaunchTask implements Runnable {
    public final SubscriptionActivity f$0;
    public final ActivitySubscriptionBinding f$1;

    public StartViewLaunchTask(SubscriptionActivity subscriptionActivity, ActivitySubscriptionBinding activitySubscriptionBinding) {
        this.f$0 = subscriptionActivity;
        this.f$1 = activitySubscriptionBinding;
    }

    public final void run() {
        SubscriptionActivity subscriptionActivity = this.f$0;
        ActivitySubscriptionBinding activitySubscriptionBinding = this.f$1;
        boolean z = SubscriptionActivity.openedOnLaunch;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(activitySubscriptionBinding, "$this_run");
        LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(subscriptionActivity);
        // The null continuation is allowed because the launch supplies its own when it creates the
        // running coroutine through create.
        lifecycleScope.launchWhenStarted(new ShowBindingCoroutine(activitySubscriptionBinding, null));
    }
}

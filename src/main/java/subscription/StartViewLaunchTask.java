package subscription;

import androidx.lifecycle.k_2;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;
import com.jalvevia.inapp.databinding.ActivitySubscriptionBinding;

import q5.Intrinsics;

/**
 * Runnable that launches a coroutine in the activity's lifecycle scope to show the close button.
 */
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
        boolean z = SubscriptionActivity.flag;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(activitySubscriptionBinding, "$this_run");
        // Tying the coroutine to the lifecycle scope means it is cancelled with the activity
        // instead of touching a destroyed view.
        k_2 lifecycleScope = a0.b_2.b(subscriptionActivity);
        e.a_2.p(lifecycleScope, null, 0, new androidx.lifecycle.j_2(lifecycleScope, new ShowBindingCoroutine(activitySubscriptionBinding, null), null), 3, null);
    }
}

/*
 * Click listener shared by two activities and chosen by kind: 0 asks the
 * CollectionDetailsActivity's view model for a refresh by emitting Unit on getRefreshRequests(),
 * and any other value opens SubscriptionActivity from the SearchActivity.
 */
package ui.collections.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import base.BaseActivity;

import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;
import renrenor.ui.search.SearchActivity;

import q5.e6_2;

public final class NavigateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, or the cast in onClick throws ClassCastException.
     */
    public NavigateClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CollectionDetailsActivity activity = (CollectionDetailsActivity) target;
                e6_2.g(activity, "this$0");
                // The boolean that tryEmit returns is ignored, so a refused emit is neither
                // retried nor reported.
                activity.getViewModel().getRefreshRequests().tryEmit(fc.n.a);
                break;
            }

            default: {
                Activity activity = (SearchActivity) target;
                e6_2.g(activity, "this$0");
                // The static flag openedOnLaunch is reset to false before each start made from
                // this listener.
                SubscriptionActivity.openedOnLaunch = false;
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            }
        }
    }
}

/*
 * Click handler that opens the terms-of-use page in whatever app handles a view intent for that
 * web address.
 */
package subscription;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsLinkClickListener implements View.OnClickListener {
    public final SubscriptionActivity f$0;

    public TermsLinkClickListener(SubscriptionActivity subscriptionActivity) {
        this.f$0 = subscriptionActivity;
    }

    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.f$0;
        boolean z = SubscriptionActivity.openedOnLaunch;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://terms.example/terms-of-use"));
        // Any exception from startActivity, such as no app being able to open the address, is
        // swallowed, so the click then does nothing visible.
        try {
            subscriptionActivity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}

/*
 * Robolectric tests of BillingManager's premium flag as purchases are reported, acknowledged and
 * queried again. They reuse the waiting and paywall helpers of SubscriptionActivityTest. One test
 * checks that a purchase made on the open paywall turns premium on and closes the paywall. Another
 * checks that queryPurchases makes the stored flag follow what is owned, in both directions. The
 * last checks that premium hides the banner and the premium button, on a running screen and on one
 * created later.
 */
package com.jalvevia.inapp.billing;

import static com.jalvevia.inapp.billing.view.SubscriptionActivityTest.await;
import static com.jalvevia.inapp.billing.view.SubscriptionActivityTest.awaitBillingStarted;
import static com.jalvevia.inapp.billing.view.SubscriptionActivityTest.openPaywall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.vending.billing.InAppBillingService;
import com.jalvevia.inapp.billing.utils.BillingPref;
import com.jalvevia.inapp.billing.view.SubscriptionActivity;
import com.mushroom.fungi.identifier.finder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.billing.BillingManager;
import renrenor.ui.main.MainActivity;

/** BillingManager's premium state, from purchases that only the test makes the stand-in store report. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStateTest {

    @Test
    public void aPurchaseUnlocksPremiumIsAcknowledgedAndClosesThePaywall() throws Exception {
        SubscriptionActivity paywall = openPaywall();
        assertFalse(BillingManager.hasPurchased());

        InAppBillingService.reportPurchase(paywall, "premium_yearly");
        // Waiting for the acknowledgement lets the purchase handling finish before premium and the
        // paywall are checked.
        await(() -> InAppBillingService.isAcknowledged("premium_yearly"));
        assertTrue(BillingManager.hasPurchased());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void restoringPurchasesFollowsWhatTheStoreOwns() throws Exception {
        openPaywall().finish();
        BillingPref.INSTANCE.setPurchased(true); // left from a subscription that has since ended
        // A query must clear a stored flag that no owned purchase backs. await polls until it
        // does.
        BillingManager.instance.queryPurchases();
        await(() -> !BillingManager.hasPurchased());

        InAppBillingService.reportPurchase(ApplicationProvider.getApplicationContext(), "premium_lifetime");
        await(() -> InAppBillingService.isAcknowledged("premium_lifetime"));
        // The flag is cleared again, so the next query can only restore premium from what the
        // store reports.
        BillingPref.INSTANCE.setPurchased(false); // the app's data cleared; the store still owns it
        BillingManager.instance.queryPurchases();
        await(BillingManager::hasPurchased);
    }

    @Test
    public void premiumHidesTheAdsAndThePremiumButton() throws Exception {
        // Start-up billing must have answered first, so the free screen shows the state of a user
        // with no purchase.
        awaitBillingStarted();
        MainActivity free = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> free.findViewById(R.id.bannerView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, free.getBinding().btnPremium.getVisibility());

        InAppBillingService.reportPurchase(free, "premium_weekly");
        // The running screen must react to the purchase without being recreated.
        await(() -> free.getBinding().btnPremium.getVisibility() == View.GONE);

        // A screen built after the purchase must start with premium already applied.
        MainActivity premium = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> premium.getBinding().btnPremium.getVisibility() == View.GONE);
        assertEquals(View.GONE, premium.findViewById(R.id.bannerView).getVisibility());
        premium.getBinding().fabScan.performClick(); // no interstitial first: the camera opens at once
        assertNotNull(shadowOf(premium).getNextStartedActivity());
    }
}

/*
 * Robolectric test of the search screen when premium is bought, reusing SearchActivityTest's
 * server setup and helpers. It waits for billing to start, opens a search for bolete and waits for
 * a full first page with its ads. It then reports a premium_weekly purchase and waits until the
 * premium button, the ads and the banner are gone.
 */
package renrenor.ui.search;

import static org.junit.Assert.assertEquals;
import static renrenor.ui.search.SearchActivityTest.names;
import static renrenor.ui.search.SearchActivityTest.open;
import static renrenor.ui.search.SearchActivityTest.results;
import static renrenor.ui.search.SearchActivityTest.waitUntil;

import android.view.View;

import com.android.vending.billing.InAppBillingService;
import com.jalvevia.inapp.billing.view.SubscriptionActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen when the user buys premium (a class of its own: the purchase stays for the process). */
@RunWith(RobolectricTestRunner.class)
public class SearchPremiumTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SearchActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SearchActivityTest.stopServer();
    }

    @Test
    public void aPurchaseDropsTheBannerThePremiumButtonAndTheAdsAndReloads() throws Exception {
        SubscriptionActivityTest.awaitBillingStarted();
        SearchActivity activity = open("bolete");
        // Ten mushrooms make twelve items because a free user gets a native ad after every fifth
        // result.
        waitUntil(() -> names(activity).size() == 10 && results(activity).getItems().size() == 12);

        InAppBillingService.reportPurchase(activity, "premium_weekly");
        // After the purchase the list reloads with the same ten results and no ads, so the item
        // count drops from 12 to 10.
        waitUntil(() -> activity.getBinding().btnPremium.getVisibility() == View.GONE
                && names(activity).size() == 10 && results(activity).getItems().size() == 10);
        assertEquals(View.GONE, activity.getBinding().bannerView.getVisibility());
    }
}

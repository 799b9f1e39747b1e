/*
 * Robolectric tests of the paywall screen, plus helpers that PremiumStateTest also uses. await
 * polls a condition while running the main looper, awaitBillingStarted waits for start-up billing,
 * and openPaywall opens the screen only after that. The tests check the four product rows and
 * their selection, that Continue starts billing for the product chosen at that moment, the delayed
 * close button and the terms link. Looper time is moved on by hand after each click, so posted
 * work and animations finish before the checks.
 */
package com.jalvevia.inapp.billing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.InAppBillingService;
import com.jalvevia.inapp.databinding.ItemIapProductBinding;
import com.mushroom.fungi.identifier.finder.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.billing.BillingManager;

/**
 * The paywall against the stand-in Play billing service, which lists the app's products and answers unpaid.
 * A tall screen shows all four products at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SubscriptionActivityTest {

    /** Waits for the billing library's background answers, running what they post to the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Twenty seconds of wall-clock time, because the billing answers come from other threads
        // that idling the looper cannot hurry.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling delivers what the background answers have posted so far. The sleep gives
            // those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checking once more after the loop turns a timeout into a failed assertion instead of a
        // silent return.
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the app's start-up billing work: the products loaded and both purchase queries answered. */
    public static void awaitBillingStarted() throws InterruptedException {
        // Start-up counts as done when four products are loaded and the BillingUtils log holds two
        // entries starting with handleCheckHasPurchaseAcknowledged, one for each purchase query.
        await(() -> BillingManager.instance.productsStateFlow.getValue().size() == 4
                && ShadowLog.getLogsForTag("BillingUtils").stream()
                        .filter(log -> log.msg.startsWith("handleCheckHasPurchaseAcknowledged")).count() == 2);
    }

    public static SubscriptionActivity openPaywall() throws InterruptedException {
        awaitBillingStarted();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // A short idle lets the screen's first posted layout and binding run, so the rows exist
        // when a test reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static ItemIapProductBinding row(SubscriptionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvProductItems);
        // Binds the child view at that index. It matches the adapter position only because the
        // tall screen keeps all four rows laid out without scrolling.
        return ItemIapProductBinding.bind(list.getChildAt(position));
    }

    private static void click(View view) {
        view.performClick();
        // 100 ms of looper time lets the click's posted work and selection redraw finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listsTheProductsWithPricesAndSelectsOne() throws Exception {
        SubscriptionActivity activity = openPaywall();
        RecyclerView list = activity.findViewById(R.id.rvProductItems);
        assertEquals(4, list.getChildCount());

        ItemIapProductBinding weekly = row(activity, 0);
        assertEquals("3-day free trial", weekly.tvProductName.getText().toString());
        assertEquals("Then $2.99 per Week", weekly.tvProductDes.getText().toString());
        assertEquals(View.GONE, weekly.tvProductPrice.getVisibility());
        assertEquals(View.VISIBLE, weekly.tvPopular.getVisibility());
        // The weekly row is selected before any tap, and it alone carries the popular label and
        // has no price.
        assertTrue(weekly.imgSelect.isSelected());

        ItemIapProductBinding monthly = row(activity, 1);
        assertEquals("Monthly", monthly.tvProductName.getText().toString());
        assertEquals("$7.99", monthly.tvProductPrice.getText().toString());
        assertEquals(View.GONE, monthly.tvPopular.getVisibility());
        assertEquals(View.GONE, monthly.ivBadge.getVisibility());
        ItemIapProductBinding yearly = row(activity, 2);
        assertEquals("Yearly", yearly.tvProductName.getText().toString());
        assertEquals("$39.99", yearly.tvProductPrice.getText().toString());
        assertEquals(View.VISIBLE, yearly.ivBadge.getVisibility());
        ItemIapProductBinding lifetime = row(activity, 3);
        assertEquals("Lifetime", lifetime.tvProductName.getText().toString());
        assertEquals("$79.99", lifetime.tvProductPrice.getText().toString());

        click(yearly.getRoot());
        // The row is bound again after the click, because the selection redraw may have rebound
        // the row views.
        assertTrue(row(activity, 2).imgSelect.isSelected());
        assertFalse(row(activity, 0).imgSelect.isSelected());
        // The choice must reach selectedProduct, which is the product Continue buys, as the next
        // test shows.
        assertEquals("premium_yearly", activity.selectedProduct.productId);
    }

    @Test
    public void continueStartsTheBillingFlowWhichEndsUnpaid() throws Exception {
        SubscriptionActivity activity = openPaywall();
        click(row(activity, 1).getRoot());
        click(activity.findViewById(R.id.tvContinue));
        click(row(activity, 3).getRoot());
        click(activity.findViewById(R.id.tvContinue));

        // buyRequests lists, in order, each product a billing flow was started for. So the second
        // Continue must buy the newly chosen lifetime product, not the monthly one chosen first.
        assertEquals(Arrays.asList("premium_monthly", "premium_lifetime"), InAppBillingService.buyRequests());
        shadowOf(Looper.getMainLooper()).idle();
        // No purchase comes back unless a test reports one, so premium stays off and the paywall
        // stays open.
        assertFalse(BillingManager.hasPurchased());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeButtonShowsAfterItsDelayAndCloses() throws Exception {
        SubscriptionActivity activity = openPaywall();
        View close = activity.findViewById(R.id.imgClose);
        // openPaywall already idled 100 ms, so the button is still hidden at 2.8 s and visible by
        // 3.1 s. The delay therefore falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2700));
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, close.getVisibility());

        click(close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsLinkOpensTheTermsPage() throws Exception {
        SubscriptionActivity activity = openPaywall();
        // The terms text must open a VIEW intent for the terms page outside the app.
        click(activity.findViewById(R.id.tvTermOfUse));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://terms.example/terms-of-use", intent.getDataString());
    }
}

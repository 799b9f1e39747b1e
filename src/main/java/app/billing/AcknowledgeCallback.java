/*
 * Receives Play Billing's answer to one acknowledgement request. On success it records the
 * purchase as owned in BillingPref; on failure it hands the same purchase back to
 * BillingManager.acknowledgePurchase.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jalvevia.inapp.billing.utils.BillingPref;

public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingPref.INSTANCE.setPurchased(true);
        } else {
            // A failed acknowledgement re-enters acknowledgePurchase. That method sends a new
            // request with a new callback only while the purchase is still PURCHASED and
            // unacknowledged, so each failure issues another request.
            manager.acknowledgePurchase(purchase);
        }
    }

    public AcknowledgeCallback(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }
}

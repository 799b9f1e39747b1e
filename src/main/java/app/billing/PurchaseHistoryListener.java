/*
 * Forwards the in-app purchase query result unchanged to BillingManager.handlePurchaseHistory.
 * That method checks the response code and records ownership.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseHistoryListener implements PurchasesResponseListener {
    public final BillingManager manager;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        manager.handlePurchaseHistory(billingResult, list);
    }

    public PurchaseHistoryListener(BillingManager manager) {
        this.manager = manager;
    }
}

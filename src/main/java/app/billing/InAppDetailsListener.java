/*
 * Receives the product details for in-app products and attaches each returned ProductDetails to
 * the catalogue entry with the same product id. It then passes the updated entries to
 * BillingManager.addProducts for publishing.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import model.IapProduct;
import utils.KotlinUtils;

public final class InAppDetailsListener implements ProductDetailsResponseListener {
    public final BillingManager manager;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        Log.e("BillingUtils", "queryProductDetailsAsync productInApps: " + billingResult);
        // An empty response adds nothing, so productsFlow keeps its earlier value. The result code
        // is only logged, not checked.
        if (!list.isEmpty()) {
            List<Pair> withKey = KotlinUtils.zipWith(manager.getInAppProducts(), list, InAppProductKeyMatcher.instance);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(withKey, 10));
            for (Pair pair : withKey) {
                IapProduct iapProduct = (IapProduct) pair.getFirst();
                // Writes the details onto the IapProduct held in the pair before that product is
                // collected.
                iapProduct.productDetails = (ProductDetails) pair.getSecond();
                arrayList.add(iapProduct);
            }
            manager.addProducts(arrayList);
        }
    }

    public InAppDetailsListener(BillingManager manager) {
        this.manager = manager;
    }
}

/*
 * Connects to Google Play Billing, loads product details for the catalogue a ProductSource
 * supplies, and tracks whether the user owns a purchase. init must run first because it creates
 * billingClient and sets productSource. Once the connection is set up, onBillingSetupFinished
 * starts two product detail queries and the purchase queries. Detail results come back through
 * SubsDetailsListener and InAppDetailsListener into addProducts, which publishes a sorted,
 * de-duplicated list on productsFlow. Purchase results pass through handlePurchaseHistory, and new
 * purchases through onPurchasesUpdated; both acknowledge what needs it, store the owned flag in
 * BillingPref and signal purchaseEvents.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.jalvevia.inapp.billing.utils.BillingPref;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.IapProduct;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final BillingManager EMPTY = null;
    /**
     * Shared process-wide instance. init has to be called on it before any query method, since
     * billingClient stays null until then.
     */
    public static BillingManager instance = new BillingManager();
    public BillingClient billingClient;
    /**
     * Appended to by every successful purchase query and never cleared here, so after a reconnect
     * it can hold the same purchase twice. Within this class it only feeds the owned flag.
     */
    public final List<Purchase> purchases = new ArrayList<>();

    /**
     * Raw product entries from both detail queries in arrival order, duplicates included;
     * de-duplication happens only on the emitted copy.
     */
    public final List<IapProduct> productList = new ArrayList<>();
    /**
     * Starts as an empty list, so collectors see an empty catalogue until the first non-empty
     * detail response arrives.
     */
    public final MutableStateFlow<List<IapProduct>> productsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.<IapProduct>emptyList());
    public final StateFlow<List<IapProduct>> productsStateFlow = FlowKt.asStateFlow(productsFlow);
    /**
     * No replay and an extra buffer of 64: collectors that subscribe later miss earlier events,
     * and with no subscriber tryEmit drops the event.
     */
    public final MutableSharedFlow<Unit> purchaseEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final SharedFlow<Unit> purchaseEventFlow = FlowKt.asSharedFlow(purchaseEvents);
    /**
     * Null until init; the product getters then return empty lists.
     */
    public ProductSource productSource;

    // Connects to Google Play with the app's catalogue; the app calls it once when it starts.
    public final void init(Context context, ProductSource productSource) {
        this.productSource = productSource;
        // Purchase updates come back to onPurchasesUpdated because this instance is the listener;
        // the library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // The setup result arrives asynchronously in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this);
    }

    /**
     * Reads the stored flag only and does not contact Google Play. It reflects the last value
     * written by this class or AcknowledgeCallback.
     */
    public static final boolean hasPurchased() {
        BillingPref pref = BillingPref.INSTANCE;
        return pref.getPurchased();
    }

    /**
     * Returns a new list of the source entries with type 1, which are the ones queried as inapp. A
     * null source or a null product list gives an empty list.
     */
    public final List<IapProduct> getInAppProducts() {
        ProductSource productSource = this.productSource;
        if (productSource != null) {
            List<IapProduct> products = productSource.getProducts();
            if (products != null) {
                ArrayList<IapProduct> arrayList = new ArrayList<>();
                for (IapProduct next : products) {
                    if (next.type == 1) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Same as getInAppProducts, but for type 2 entries, which are queried as subs.
     */
    public final List<IapProduct> getSubscriptionProducts() {
        ProductSource productSource = this.productSource;
        if (productSource != null) {
            List<IapProduct> products = productSource.getProducts();
            if (products != null) {
                ArrayList<IapProduct> arrayList = new ArrayList<>();
                for (IapProduct next : products) {
                    if (next.type == 2) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the library's OK code. On any other setup result nothing is queried and no retry is
        // made here.
        if (billingResult.getResponseCode() == 0) {
            QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
            ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList<>();
            Iterator<IapProduct> it = getSubscriptionProducts().iterator();
            while (it.hasNext()) {
                IapProduct iapProduct = it.next();
                QueryProductDetailsParams.Product.Builder newBuilder2 = QueryProductDetailsParams.Product.newBuilder();
                newBuilder2.setProductId(iapProduct.productId);
                newBuilder2.setProductType("subs");
                arrayList.add(newBuilder2.build());
            }
            BillingClient billingClient2 = billingClient;
            newBuilder.setProductList(arrayList);
            // Subscription details arrive later in SubsDetailsListener. Both detail queries and
            // the purchase queries run at once, and their callbacks can come back in any order.
            billingClient2.queryProductDetailsAsync(newBuilder.build(), new SubsDetailsListener(this));
            QueryProductDetailsParams.Builder newBuilder3 = QueryProductDetailsParams.newBuilder();
            ArrayList<QueryProductDetailsParams.Product> arrayList2 = new ArrayList<>();
            Iterator<IapProduct> it2 = getInAppProducts().iterator();
            while (it2.hasNext()) {
                IapProduct iapProduct2 = it2.next();
                QueryProductDetailsParams.Product.Builder newBuilder4 = QueryProductDetailsParams.Product.newBuilder();
                newBuilder4.setProductId(iapProduct2.productId);
                newBuilder4.setProductType("inapp");
                arrayList2.add(newBuilder4.build());
            }
            BillingClient billingClient3 = billingClient;
            newBuilder3.setProductList(arrayList2);
            billingClient3.queryProductDetailsAsync(newBuilder3.build(), new InAppDetailsListener(this));
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reconnects at once. A successful reconnect runs onBillingSetupFinished again, which
        // repeats every query and appends the results to productList and purchases a second time.
        billingClient.startConnection(this);
    }

    public final void queryPurchases() {
        // Subscription results go through ActivityResultHandler, whose onQueryPurchasesResponse
        // casts its owner to BillingManager; in-app results go through PurchaseHistoryListener.
        // Both end in handlePurchaseHistory, so it runs twice per call.
        billingClient.queryPurchasesAsync("subs", new ActivityResultHandler(this));
        billingClient.queryPurchasesAsync("inapp", new PurchaseHistoryListener(this));
    }

    /**
     * Non-OK results are dropped without touching the flag. The owned flag is computed over every
     * purchase gathered so far, not just this list. Example: the subs query returns one PURCHASED
     * purchase and the inapp query then returns none; the second call still sets the flag true.
     */
    public final void handlePurchaseHistory(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == 0) {
            purchases.addAll(list);
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                if (!purchase.isAcknowledged()) {
                    acknowledgePurchase(purchase);
                }
            }
            Log.d("BillingUtils", "handleCheckHasPurchaseAcknowledged: " + list.size());
            BillingPref.INSTANCE.setPurchased(containsCompletedPurchase(purchases));
            // Emitted after each successful query, whether or not the flag changed.
            purchaseEvents.tryEmit(Unit.INSTANCE);
        }
    }

    /**
     * True when any purchase is PURCHASED; pending purchases do not count, and an empty list gives
     * false.
     */
    private static boolean containsCompletedPurchase(List<Purchase> list) {
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Log.d("BillingUtils", "onPurchasesUpdated: Responsive code: " + billingResult.getResponseCode());
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            // 7 is ITEM_ALREADY_OWNED. The purchase is treated as owned straight away, then
            // purchases are queried again to load and acknowledge it. Other error codes, such as a
            // user cancel, change nothing.
            if (responseCode == 7) {
                BillingPref.INSTANCE.setPurchased(true);
                purchaseEvents.tryEmit(Unit.INSTANCE);
                queryPurchases();
            }
        } else if (list != null) {
            // A list holding only pending purchases leaves both the flag and the event untouched.
            if (containsCompletedPurchase(list)) {
                BillingPref.INSTANCE.setPurchased(true);
                purchaseEvents.tryEmit(Unit.INSTANCE);
            }
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                // Every purchase is passed on, because acknowledgePurchase itself skips those not
                // yet PURCHASED.
                acknowledgePurchase(it.next());
            }
        }
    }

    /**
     * Pending purchases are left alone. An unacknowledged PURCHASED purchase gets an
     * acknowledgement request, whose AcknowledgeCallback sets the flag or retries. An already
     * acknowledged one sets the flag at once.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(build, new AcknowledgeCallback(this, purchase));
            } else {
                BillingPref.INSTANCE.setPurchased(true);
            }
        }
    }

    // The library answers the subscription and in-app queries on its own threads, at once.
    public final synchronized void addProducts(List<IapProduct> products) {
        // updateProductList reads productList, so here it runs under the same lock as the append.
        productList.addAll(products);
        updateProductList();
    }

    // Sorts the loaded products by their order in the product source and keeps one entry per product id.
    public final void updateProductList() {
        // The position map is rebuilt for each comparison. Ids absent from the source get a null
        // position, which compareValues orders before every number. sortedWith is stable, so
        // duplicates keep their arrival order.
        List<IapProduct> list = CollectionsKt.sortedWith(productList, new Comparator<IapProduct>() {
            @Override
            public final int compare(IapProduct first, IapProduct second) {
                Integer firstIndex = buildProductPriceMap(BillingManager.this).get(first.productId);
                return ComparisonsKt.compareValues(firstIndex, buildProductPriceMap(BillingManager.this).get(second.productId));
            }
        });
        HashSet<String> hashSet = new HashSet<>();
        ArrayList<IapProduct> arrayList = new ArrayList<>();
        for (IapProduct next : list) {
            // HashSet.add returns false for an id already seen, so the first entry after sorting
            // wins. Example: source order a, b, c and productList c, a, c sort to a, c, c and emit
            // a, c.
            if (hashSet.add(next.productId)) {
                arrayList.add(next);
            }
        }
        // tryEmit on a MutableStateFlow always succeeds, but a list equal to the current value is
        // not delivered to collectors.
        productsFlow.tryEmit(arrayList);
    }

    // Maps each product id to its position in the product source.
    public static final Map<String, Integer> buildProductPriceMap(BillingManager billingManager) {
        ProductSource productSource = billingManager.productSource;
        if (productSource != null) {
            List<IapProduct> products = productSource.getProducts();
            if (products != null) {
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (IapProduct iapProduct : products) {
                    arrayList.add(iapProduct.productId);
                }
                Iterable<IndexedValue<String>> indexed = CollectionsKt.withIndex(arrayList);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                // mapCapacity sizes the map for the entry count; any capacity below 16 is raised
                // to 16.
                Map<String, Integer> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (IndexedValue<String> indexedValue : indexed) {
                    // A duplicate id in the source is overwritten, so its last position wins: ids
                    // x, y, x map to x→2 and y→1.
                    linkedHashMap.put(indexedValue.getValue(), indexedValue.getIndex());
                }
                return linkedHashMap;
            }
        }
        return MapsKt.emptyMap();
    }
}

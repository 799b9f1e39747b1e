// Stand-in for Google Play's billing service (the com.android.vending app's IInAppBillingService, which the
// billing library binds with "com.android.vending.billing.InAppBillingService.BIND"). The library's own
// BillingClient talks to this binder unchanged. It lists the store's entries for the app's products (prices,
// billing periods, the weekly plan's 3-day free trial) and answers unpaid: a buy request ends as "user
// canceled" and nothing is owned. Only a test's call to reportPurchase makes it report a purchase.
package com.android.vending.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InAppBillingService extends Binder {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final ComponentName COMPONENT =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // IInAppBillingService transactions the library sends for the app's calls.
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_BUY_INTENT = 3;
    private static final int GET_PURCHASES = 4;
    private static final int CONSUME = 5;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int GET_PRODUCT_DETAILS = 901;
    private static final int ACKNOWLEDGE = 902;

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    // The store's listing of the app's products: id -> product details as Play sends them.
    private static final Map<String, String> LISTING = new LinkedHashMap<>();

    static {
        LISTING.put("premium_weekly", subscription("premium_weekly", "Weekly Premium", "P1W", "$2.99", 2_990_000L, true));
        LISTING.put("premium_monthly", subscription("premium_monthly", "Monthly Premium", "P1M", "$7.99", 7_990_000L, false));
        LISTING.put("premium_yearly", subscription("premium_yearly", "Yearly Premium", "P1Y", "$39.99", 39_990_000L, false));
        LISTING.put("premium_lifetime", "{\"productId\":\"premium_lifetime\",\"type\":\"inapp\",\"title\":\"Lifetime Premium\","
                + "\"name\":\"Lifetime Premium\",\"description\":\"No ads, forever\",\"oneTimePurchaseOfferDetails\":"
                + "{\"formattedPrice\":\"$79.99\",\"priceAmountMicros\":79990000,\"priceCurrencyCode\":\"USD\","
                + "\"offerIdToken\":\"premium_lifetime-offer\"}}");
    }

    // What the user owns (purchase JSON), and the product ids of the buy requests received.
    private static final List<JSONObject> owned = new ArrayList<>();
    private static final List<String> buyRequests = new ArrayList<>();

    private static String subscription(String id, String name, String period, String price, long micros, boolean trial) {
        String paid = "{\"billingPeriod\":\"" + period + "\",\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":"
                + micros + ",\"priceCurrencyCode\":\"USD\",\"recurrenceMode\":1,\"billingCycleCount\":0}";
        String basePlan = "{\"basePlanId\":\"" + id + "-base\",\"offerIdToken\":\"" + id + "-base-offer\","
                + "\"pricingPhases\":[" + paid + "],\"offerTags\":[]}";
        String offers = basePlan;
        if (trial) {
            String free = "{\"billingPeriod\":\"P3D\",\"formattedPrice\":\"Free\",\"priceAmountMicros\":0,"
                    + "\"priceCurrencyCode\":\"USD\",\"recurrenceMode\":2,\"billingCycleCount\":1}";
            offers = "{\"basePlanId\":\"" + id + "-base\",\"offerId\":\"free-trial\",\"offerIdToken\":\"" + id
                    + "-trial-offer\",\"pricingPhases\":[" + free + "," + paid + "],\"offerTags\":[]}," + basePlan;
        }
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"" + name + "\",\"name\":\"" + name
                + "\",\"description\":\"No ads\",\"subscriptionOfferDetails\":[" + offers + "]}";
    }

    /** Forgets purchases and buy requests (a fresh device). */
    public static synchronized void reset() {
        owned.clear();
        buyRequests.clear();
    }

    /** The product ids of the buy requests the store has received, oldest first. */
    public static synchronized List<String> buyRequests() {
        return new ArrayList<>(buyRequests);
    }

    /** Whether the user owns productId and the app has acknowledged that purchase. */
    public static synchronized boolean isAcknowledged(String productId) {
        for (JSONObject purchase : owned) {
            if (purchase.optString("productId").equals(productId) && purchase.optBoolean("acknowledged")) {
                return true;
            }
        }
        return false;
    }

    /**
     * For tests only: the user completes a purchase of productId outside the app's flow; the store owns it
     * (not yet acknowledged) and tells the app, as Play does, with a PURCHASES_UPDATED broadcast.
     */
    public static void reportPurchase(Context context, String productId) throws JSONException {
        // The order id and purchase token are built from the product id alone, so every purchase
        // of one product gets the same token and acknowledge marks all of them at once; Play
        // issues a distinct token for each purchase.
        JSONObject purchase = new JSONObject()
                .put("orderId", "GPA.0000-" + productId)
                .put("packageName", context.getPackageName())
                .put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", productId + "-token")
                .put("quantity", 1)
                .put("acknowledged", false);
        synchronized (InAppBillingService.class) {
            owned.add(purchase);
        }
        ArrayList<String> data = new ArrayList<>();
        data.add(purchase.toString());
        ArrayList<String> signatures = new ArrayList<>();
        // Play sends, for each purchase, a signature of its data made with the app's licensing
        // key; this stub sends an empty string in its place.
        signatures.add("");
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .setPackage(context.getPackageName())
                .putExtra("RESPONSE_CODE", OK)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data)
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", signatures);
        context.sendBroadcast(intent, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // API version
        data.readString(); // calling package
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
            // Consume answers OK without reading a token and leaves the purchase in owned, so the
            // product keeps showing in later purchase queries; on Play a consumed in-app product
            // is no longer owned.
            case CONSUME:
                reply.writeNoException();
                reply.writeInt(OK);
                return true;
            case GET_PRODUCT_DETAILS:
                writeBundle(reply, productDetails(data.readString(), readBundle(data)));
                return true;
            case ACKNOWLEDGE:
                writeBundle(reply, acknowledge(data.readString()));
                return true;
            case GET_PURCHASES:
            case GET_PURCHASES_EXTRA_PARAMS:
                writeBundle(reply, purchases(data.readString()));
                return true;
            case GET_BUY_INTENT:
            case GET_BUY_INTENT_EXTRA_PARAMS:
                writeBundle(reply, buy(data.readString()));
                return true;
            default:
                Bundle unavailable = new Bundle();
                unavailable.putInt("RESPONSE_CODE", 3);
                writeBundle(reply, unavailable);
                return true;
        }
    }

    private static Bundle productDetails(String type, Bundle query) {
        ArrayList<String> details = new ArrayList<>();
        for (String id : query.getStringArrayList("ITEM_ID_LIST")) {
            String json = LISTING.get(id);
            if (json != null && json.contains("\"type\":\"" + type + "\"")) {
                details.add(json);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    private static synchronized Bundle acknowledge(String purchaseToken) {
        try {
            for (JSONObject purchase : owned) {
                if (purchase.getString("purchaseToken").equals(purchaseToken)) {
                    purchase.put("acknowledged", true);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", OK);
        return bundle;
    }

    private static synchronized Bundle purchases(String type) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : owned) {
            String id = purchase.optString("productId");
            if (LISTING.get(id).contains("\"type\":\"" + type + "\"")) {
                ids.add(id);
                data.add(purchase.toString());
                signatures.add("");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /**
     * Play answers a buy request with RESPONSE_CODE OK and a BUY_INTENT pending intent that opens
     * its purchase screen; this reply carries no intent, so the library has nothing to launch and
     * the request is only recorded in buyRequests.
     */
    private static synchronized Bundle buy(String productId) {
        buyRequests.add(productId);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", USER_CANCELED);
        bundle.putString("DEBUG_MESSAGE", "Stand-in store: the purchase was not paid.");
        return bundle;
    }

    private static Bundle readBundle(Parcel parcel) {
        return parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : new Bundle();
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}

package subscription;

import android.view.View;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import app.billing.BillingManager;
import app.iap.model.IapProduct;
import j2.BillingClient;
import j2.BillingFlowParams;
import j2.ProductDetails;
import q5.Intrinsics;
import r5.b4_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Starts the billing flow for the currently selected product.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionActivity f$0;

    public PurchaseClickListener(SubscriptionActivity subscriptionActivity) {
        this.f$0 = subscriptionActivity;
    }

    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.f$0;
        boolean z = SubscriptionActivity.flag;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        IapProduct iapProduct = subscriptionActivity.selectedProduct;
        // Does nothing when no product is selected or its details are not loaded yet.
        if (iapProduct != null) {
            ProductDetails productDetails = iapProduct.details;
            if (productDetails != null) {
                BillingManager billingManager = subscriptionActivity.billingManager;
                Objects.requireNonNull(billingManager);
                // Subscriptions need an offer token; other product types are sent without one.
                if (Intrinsics.areEqual(productDetails.d, "subs")) {
                    List list = productDetails.h;
                    ProductDetails.SubscriptionOfferDetails detailItem;
                    // Only the first offer is used; a null offer list or null first entry yields
                    // no token.
                    String str = (list == null || (detailItem = (ProductDetails.SubscriptionOfferDetails) list.get(0)) == null) ? null : detailItem.a;
                    BillingFlowParams.ProductDetailsParams productDetailsParams = null;
                    // Without a token no params are built, so the list passed to the flow holds a
                    // null entry.
                    if (str != null) {
                        BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                        builder.b = str;
                        builder.a(productDetails);
                        b4_2.c(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                        b4_2.c(builder.b, "offerToken is required for constructing ProductDetailsParams.");
                        productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder);
                    }
                    BillingFlowParams.Builder builder2 = new BillingFlowParams.Builder();
                    builder2.a = new ArrayList(a0.a_2.l(productDetailsParams));
                    BillingFlowParams params = builder2.a();
                    BillingClient billingClient = billingManager.billingClient;
                    // Throws if the billing client was never set on the manager.
                    if (billingClient != null) {
                        billingClient.c(subscriptionActivity, params);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    // One-time products leave the offer token unset before the checks run.
                    BillingFlowParams.ProductDetailsParams.Builder builder3 = new BillingFlowParams.ProductDetailsParams.Builder();
                    builder3.a(productDetails);
                    b4_2.c(builder3.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    b4_2.c(builder3.b, "offerToken is required for constructing ProductDetailsParams.");
                    BillingFlowParams.ProductDetailsParams productDetailsParams2 = new BillingFlowParams.ProductDetailsParams(builder3);
                    BillingFlowParams.Builder builder4 = new BillingFlowParams.Builder();
                    builder4.a = new ArrayList(a0.a_2.l(productDetailsParams2));
                    BillingFlowParams params2 = builder4.a();
                    BillingClient billingClient2 = billingManager.billingClient;
                    if (billingClient2 != null) {
                        billingClient2.c(subscriptionActivity, params2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                }
            }
        }
    }
}

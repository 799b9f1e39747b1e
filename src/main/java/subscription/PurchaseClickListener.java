/*
 * Starts a purchase for whichever product the subscription activity has selected. With no selected
 * product, or one without product details, the click does nothing. A subscription is sent with the
 * offer token of its first subscription offer, while every other product type is sent with its
 * product details alone. Both paths build a one-item parameter list and launch the billing flow
 * through the billing manager's client.
 */
package subscription;

import android.view.View;

import com.jalvevia.inapp.billing.view.SubscriptionActivity;

import app.billing.BillingManager;
import model.IapProduct;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionActivity f$0;

    public PurchaseClickListener(SubscriptionActivity subscriptionActivity) {
        this.f$0 = subscriptionActivity;
    }

    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.f$0;
        boolean z = SubscriptionActivity.openedOnLaunch;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        // selectedProduct is read at click time, so the purchase follows the latest selection
        // rather than the one present when the listener was made.
        IapProduct iapProduct = subscriptionActivity.selectedProduct;
        if (iapProduct != null) {
            ProductDetails productDetails = iapProduct.productDetails;
            if (productDetails != null) {
                BillingManager billingManager = subscriptionActivity.billingManager;
                Objects.requireNonNull(billingManager);
                // The product type string subs marks subscriptions; any other type, such as a
                // one-time product, takes the else branch.
                if (Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
                    List list = productDetails.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails detailItem;
                    // Only the first subscription offer is used; with no offer list, or a null
                    // first element, the token is null.
                    String str = (list == null || (detailItem = (ProductDetails.SubscriptionOfferDetails) list.get(0)) == null) ? null : detailItem.getOfferToken();
                    BillingFlowParams.ProductDetailsParams productDetailsParams = null;
                    // Without a token the parameters stay null, and that null is what goes into
                    // the parameter list below.
                    if (str != null) {
                        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        builder.setOfferToken(str);
                        builder.setProductDetails(productDetails);
                        productDetailsParams = builder.build();
                    }
                    BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
                    builder2.setProductDetailsParamsList(new ArrayList(a0.a_2.l(productDetailsParams)));
                    BillingFlowParams params = builder2.build();
                    BillingClient billingClient = billingManager.billingClient;
                    // billingClient is a late-set Kotlin property of the billing manager. If it is
                    // still null, the click throws an uninitialized-property exception naming it
                    // instead of launching the flow.
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(subscriptionActivity, params);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        // throw null is not reached, since the call above always throws; it marks
                        // the branch as ending for Java's flow rules.
                        throw null;
                    }
                } else {
                    // One-time products set no offer token: setProductDetails takes the one-time offer's.
                    BillingFlowParams.ProductDetailsParams.Builder builder3 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    builder3.setProductDetails(productDetails);
                    BillingFlowParams.ProductDetailsParams productDetailsParams2 = builder3.build();
                    BillingFlowParams.Builder builder4 = BillingFlowParams.newBuilder();
                    builder4.setProductDetailsParamsList(new ArrayList(a0.a_2.l(productDetailsParams2)));
                    BillingFlowParams params2 = builder4.build();
                    BillingClient billingClient2 = billingManager.billingClient;
                    if (billingClient2 != null) {
                        billingClient2.launchBillingFlow(subscriptionActivity, params2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                }
            }
        }
    }
}

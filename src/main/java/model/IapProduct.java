package model;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A product of the app's catalogue, with its store details once they are loaded and its
 * selection state on the subscription screen.
 */
public final class IapProduct {
    public final String productId;
    // 1 = one-time product ("inapp"), 2 = subscription ("subs").
    public final int type;
    public final String name;
    public final String description;
    public final boolean showBadge;
    /**
     * Changed by the subscription screen as the selection moves.
     */
    public boolean selected;
    /**
     * Null until the store details are loaded.
     */
    public ProductDetails productDetails;

    public IapProduct(String productId, int type, String name, String description, boolean showBadge) {
        this.productId = productId;
        this.type = type;
        this.name = name;
        this.description = description;
        this.showBadge = showBadge;
    }

    // A subscription whose first offer starts with a free phase; its paid base plan is the
    // second offer.
    public final boolean hasFreeTrial() {
        // Missing details, or a product without subscription offers, means no trial.
        List<ProductDetails.SubscriptionOfferDetails> offers =
                productDetails == null ? null : productDetails.getSubscriptionOfferDetails();
        // Empty offers give false rather than failing on get(0).
        if (offers == null || offers.isEmpty()) {
            return false;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        // Free means the first phase costs 0 micros. An offer with no phases counts as no trial.
        return !phases.isEmpty() && phases.get(0).getPriceAmountMicros() == 0L;
    }
}

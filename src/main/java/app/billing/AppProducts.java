/*
 * The catalogue is fixed when the object is built. getProductDetailsList turns each product into
 * an entry of its id and billing type, and getProducts hands out the same list.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.IapProduct;
import model.ProductDetailsEntry;

/**
 * The app's product catalogue, in the order the subscription screen lists it. Each purchase
 * removes the ads.
 */
public final class AppProducts implements ProductSource {
    /**
     * Arrays.asList gives a fixed-size list, so adding to or removing from what getProducts
     * returns throws.
     */
    private final List<IapProduct> products = Arrays.asList(
            new IapProduct("premium_weekly", 2, "Weekly", "Billed every week", false),
            new IapProduct("premium_monthly", 2, "Monthly", "Billed every month, cancel anytime", false),
            new IapProduct("premium_yearly", 2, "Yearly", "Billed every year, best value", true),
            new IapProduct("premium_lifetime", 1, "Lifetime", "Pay once, no ads forever", false));

    @Override
    public List<ProductDetailsEntry> getProductDetailsList() {
        List<ProductDetailsEntry> entries = new ArrayList<>();
        for (IapProduct product : products) {
            // Type 1 becomes "inapp" and any other type "subs": premium_lifetime (1) is "inapp",
            // premium_weekly (2) is "subs".
            entries.add(new ProductDetailsEntry(product.productId, product.type == 1 ? "inapp" : "subs"));
        }
        return entries;
    }

    @Override
    public List<IapProduct> getProducts() {
        return products;
    }
}

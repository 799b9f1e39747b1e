package model;

/**
 * One product to look up in the store: its id and its store type ("subs" or "inapp").
 */
public final class ProductDetailsEntry {
    public final String productId;
    /**
     * The store type, "subs" or "inapp", used for the lookup.
     */
    public final String productType;

    public ProductDetailsEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}

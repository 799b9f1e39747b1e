/*
 * Supplies the product catalogue that BillingManager filters by type, queries and uses for display
 * order.
 */
package app.billing;

import java.util.List;

import model.IapProduct;
import model.ProductDetailsEntry;

public interface ProductSource {
    List<ProductDetailsEntry> getProductDetailsList();

    List<IapProduct> getProducts();
}

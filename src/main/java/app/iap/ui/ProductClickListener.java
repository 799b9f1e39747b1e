/*
 * Click handler that ProductAdapter attaches to each bound row. It keeps the product and position
 * from that bind and passes both to the adapter's onItemClick callback on every click.
 */
package app.iap.ui;

import android.view.View;

import model.IapProduct;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductAdapter owner;
    public final IapProduct product;
    public final int position;

    public ProductClickListener(ProductAdapter owner, IapProduct product, int position) {
        this.owner = owner;
        this.product = product;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.onItemClick.invoke(this.product, this.position);
    }
}

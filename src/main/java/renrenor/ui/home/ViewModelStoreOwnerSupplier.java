/*
 * Reduces the StoreOwnerParams from the wrapped provider to just the store owner, so
 * ViewModelStoreFromOwner can read a store from it. Each invoke calls the provider again.
 */
package renrenor.ui.home;

import viewmodel.StoreOwnerParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;

    public ViewModelStoreOwnerSupplier(Function0 storeOwnerProvider) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return ((StoreOwnerParams) this.storeOwnerProvider.invoke()).storeOwner;
    }
}

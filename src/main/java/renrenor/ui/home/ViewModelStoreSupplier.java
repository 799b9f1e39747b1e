package renrenor.ui.home;

import viewmodel.StoreOwnerParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Picks only the store owner from the parameters that StoreOwnerProvider builds.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;

    public ViewModelStoreSupplier(Function0 function0) {
        super(0);
        this.storeOwnerProvider = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return ((StoreOwnerParams) this.storeOwnerProvider.invoke()).storeOwner;
    }
}

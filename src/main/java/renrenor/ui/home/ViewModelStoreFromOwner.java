/*
 * Produces the ViewModelStore for ViewModelLazy by calling the owner provider and reading its
 * store on each invoke. The provider's result must be a ViewModelStoreOwner, or the cast throws
 * ClassCastException.
 */
package renrenor.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFromOwner extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreFromOwner(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        // Fails with the expression text if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

/*
 * Reduces the ViewModelOwner produced by the wrapped provider to its store owner, which
 * ViewModelStoreProvider then consumes.
 */
package collections;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 function) {
        super(0);
        this.provider = function;
    }

    @Override
    public Object invoke() {
        // Invokes the inner provider on every call, so a new ViewModelOwner is built each time.
        return ((ViewModelOwner) this.provider.invoke()).storeOwner;
    }
}

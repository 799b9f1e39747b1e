// Stands for org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(storeOwner, stateRegistry), which the first commit
// calls as create with the inlined null check of its storeOwner parameter (value, parameter name) in front.
package support;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.viewmodel.ViewModelOwner;

import viewmodel.StoreOwnerInfo;

public final class OwnerFactory {
    public static StoreOwnerInfo create(Object checked, String paramName, ViewModelStoreOwner storeOwner, SavedStateRegistryOwner stateRegistry) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        return new StoreOwnerInfo(ViewModelOwner.Companion.from(storeOwner, stateRegistry));
    }
}

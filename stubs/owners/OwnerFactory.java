// Stands for org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(storeOwner, stateRegistry), which the first commit
// calls as create with the inlined null check of its storeOwner parameter (value, parameter name) in front.
package owners;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.viewmodel.ViewModelOwner;

import viewmodels.OwnerHolder;

public final class OwnerFactory {
    public static OwnerHolder create(Object checked, String paramName, ViewModelStoreOwner storeOwner, SavedStateRegistryOwner stateRegistry) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        return new OwnerHolder(ViewModelOwner.Companion.from(storeOwner, stateRegistry));
    }
}

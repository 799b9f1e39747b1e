/*
 * Wraps the fragment in StoreOwnerParams, as the ViewModelStoreOwner and, when it implements
 * SavedStateRegistryOwner, also as the saved-state owner. Each invoke builds a new params object.
 */
package renrenor.ui.home;

import androidx.fragment.app.Fragment;

import androidx.savedstate.SavedStateRegistryOwner;

import viewmodel.StoreOwnerParams;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        SavedStateRegistryOwner savedStateRegistryOwner = fragment instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) fragment : null;
        // A null fragment gives null from the instanceof test and is then rejected here with an
        // exception that names storeOwner.
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        return new StoreOwnerParams(fragment, savedStateRegistryOwner);
    }
}

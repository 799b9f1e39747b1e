/*
 * Each call returns a new ViewModelOwner for the captured fragment, which
 * ViewModelStoreOwnerProvider and ViewModelCreator then read.
 */
package collections;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

/**
 * Supplies the fragment as view model store owner, and as saved-state owner when it is one.
 */
public final class SavedStateOwnerProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;

    public SavedStateOwnerProvider(Fragment fragment) {
        super(0);
        this.storeOwner = fragment;
    }

    @Override
    public Object invoke() {
        Fragment owner = this.storeOwner;
        // An androidx Fragment is itself a SavedStateRegistryOwner, so here both slots end up
        // holding the same fragment.
        Fragment stateRegistry = owner instanceof SavedStateRegistryOwner ? owner : null;
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        // A new wrapper each time; callers take only its storeOwner and stateRegistry fields.
        return new ViewModelOwner(owner, stateRegistry);
    }
}

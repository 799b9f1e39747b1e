// Stands for org.koin.androidx.viewmodel.ViewModelOwner, whose getters the first commit reads as fields store and savedState.
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class StoreOwnerInfo {
    public final ViewModelStoreOwner store;
    public final SavedStateRegistryOwner savedState;

    public StoreOwnerInfo(ViewModelOwner owner) {
        this.store = owner.getStoreOwner();
        this.savedState = owner.getStateRegistry();
    }
}

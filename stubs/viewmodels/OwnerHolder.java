// Stands for org.koin.androidx.viewmodel.ViewModelOwner, whose getters the first commit reads as fields storeOwner and registryOwner.
package viewmodels;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class OwnerHolder {
    public final ViewModelStoreOwner storeOwner;
    public final SavedStateRegistryOwner registryOwner;

    public OwnerHolder(ViewModelOwner owner) {
        this.storeOwner = owner.getStoreOwner();
        this.registryOwner = owner.getStateRegistry();
    }
}

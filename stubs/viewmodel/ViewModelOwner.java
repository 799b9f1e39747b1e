// Stands for org.koin.androidx.viewmodel.ViewModelOwner, whose getters the first commit reads as fields.
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelOwner {
    public final ViewModelStoreOwner storeOwner;
    public final SavedStateRegistryOwner stateRegistry;

    public ViewModelOwner(ViewModelStoreOwner storeOwner, SavedStateRegistryOwner stateRegistry) {
        this.storeOwner = storeOwner;
        this.stateRegistry = stateRegistry;
    }
}

// Stands for org.koin.androidx.viewmodel.ViewModelOwner, whose getters the first commit reads as fields storeOwner and savedStateOwner.
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class StoreOwnerParams {
    public final ViewModelStoreOwner storeOwner;
    public final SavedStateRegistryOwner savedStateOwner;

    public StoreOwnerParams(ViewModelStoreOwner storeOwner, SavedStateRegistryOwner savedStateOwner) {
        this.storeOwner = storeOwner;
        this.savedStateOwner = savedStateOwner;
    }
}

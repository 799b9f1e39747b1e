/*
 * Yields the owner holder that ViewModelFactory unpacks, built by OwnerFactory from the activity
 * under the "storeOwner" label.
 */
package renrenor.ui.collections.collectionDetails.model3dList;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import functions.Producer;

import internal.ArityLambda;

import owners.OwnerFactory;

public final class StoreOwnerProvider extends ArityLambda implements Producer {
    public final ComponentActivity activity;

    public StoreOwnerProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.activity;
        // The activity is the store owner, and also the saved-state registry owner when it
        // implements SavedStateRegistryOwner; otherwise that slot gets null.
        return OwnerFactory.create(activity, "storeOwner", activity,
                activity instanceof SavedStateRegistryOwner ? activity : null);
    }
}

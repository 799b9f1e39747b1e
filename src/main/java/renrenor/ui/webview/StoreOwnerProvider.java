/*
 * Supplies the owner info that the webview ViewModelFactory casts to StoreOwnerInfo, built each
 * time from the activity given at construction, binding the view model to that activity.
 */
package renrenor.ui.webview;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import app.flow.StoreOwnerSource;

import internal.BaseLambda;

import support.OwnerFactory;

public final class StoreOwnerProvider extends BaseLambda implements StoreOwnerSource {
    public final ComponentActivity activity;

    public StoreOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object get() {
        ComponentActivity activity = this.activity;
        // The activity fills both owner slots; the saved-state slot is null when the activity is
        // not a SavedStateRegistryOwner.
        return OwnerFactory.create(activity, "storeOwner", activity, activity instanceof SavedStateRegistryOwner ? activity : null);
    }
}

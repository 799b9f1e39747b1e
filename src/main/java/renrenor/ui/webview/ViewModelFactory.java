/*
 * Serves as the factory producer for WebViewActivity's ViewModelLazy. Each get pulls owner info
 * from the wrapped source, then asks ViewModelResolver, within the given Koin scope, for a
 * WebViewModel bound to that store and saved-state owner.
 */
package renrenor.ui.webview;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import viewmodel.StoreOwnerInfo;
import viewmodel.ViewModelParameters;

import web.WebViewModel;

import helper.ViewModelResolver;

import app.flow.StoreOwnerSource;

import internal.BaseLambda;
import internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class ViewModelFactory extends BaseLambda implements StoreOwnerSource {
    public final StoreOwnerSource storeOwnerProvider;
    public final Scope scope;

    public ViewModelFactory(StoreOwnerSource storeOwnerSource, Qualifier qualifier, StoreOwnerSource parameters, Scope scope) {
        super(0);
        this.storeOwnerProvider = storeOwnerSource;
        this.scope = scope;
    }

    @Override
    public Object get() {
        StoreOwnerSource storeOwnerProvider = this.storeOwnerProvider;
        Scope scope = this.scope;
        // The source must return a StoreOwnerInfo, as StoreOwnerProvider does; any other result
        // throws ClassCastException.
        StoreOwnerInfo ownerInfo = (StoreOwnerInfo) storeOwnerProvider.get();
        ViewModelStoreOwner store = ownerInfo.store;
        SavedStateRegistryOwner savedState = ownerInfo.savedState;
        // The view model class is fixed to WebViewModel; store and saved state are read fresh from
        // the owner info on every call.
        return ViewModelResolver.resolve(scope, new ViewModelParameters<>(Reflection.getOrCreateKotlinClass(WebViewModel.class), null, null, null, store, savedState));
    }
}

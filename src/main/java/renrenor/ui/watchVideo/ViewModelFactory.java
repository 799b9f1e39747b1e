/*
 * Serves as the factory producer for WatchVideoActivity's ViewModelLazy. Each get first pulls
 * owner info from the wrapped source, then asks ViewModelResolver, within the given Koin scope,
 * for a WatchVideoViewModel bound to that store and saved-state owner.
 */
package renrenor.ui.watchVideo;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import viewmodel.StoreOwnerInfo;
import viewmodel.ViewModelParameters;

import watchvideo.WatchVideoViewModel;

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
        // The cast requires the wrapped source to return a StoreOwnerInfo, as StoreOwnerProvider
        // does; any other result throws ClassCastException here.
        StoreOwnerInfo ownerInfo = (StoreOwnerInfo) storeOwnerProvider.get();
        ViewModelStoreOwner store = ownerInfo.store;
        SavedStateRegistryOwner savedState = ownerInfo.savedState;
        // The view model class is fixed to WatchVideoViewModel; store and saved state are read
        // fresh from the owner info on every call.
        return ViewModelResolver.resolve(scope, new ViewModelParameters<>(Reflection.getOrCreateKotlinClass(WatchVideoViewModel.class), null, null, null, store, savedState));
    }
}

/*
 * Resolves HomeViewModel from a Koin scope for the fragment that owns it. On each invoke, it asks
 * the store owner provider for fresh StoreOwnerParams, then passes the HomeViewModel class, the
 * store owner and the saved-state owner to KoinViewModelResolver.
 */
package renrenor.ui.home;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import viewmodel.StoreOwnerParams;
import viewmodel.ViewModelParameters;

import resolver.KoinViewModelResolver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;
    public final Scope scope;

    /**
     * qualifier and parametersProvider are accepted but not stored, so whatever a caller passes
     * has no effect.
     */
    public HomeViewModelProvider(Function0 storeOwnerProvider, Qualifier qualifier, Function0 parametersProvider, Scope scope) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.scope = scope;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Function0 storeOwnerProvider = this.storeOwnerProvider;
        Scope scope = this.scope;
        StoreOwnerParams storeParams = (StoreOwnerParams) storeOwnerProvider.invoke();
        ViewModelStoreOwner storeOwner = storeParams.storeOwner;
        SavedStateRegistryOwner savedStateRegistryOwner = storeParams.savedStateOwner;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        // The three nulls mean no qualifier, state or parameters are given to the resolver.
        return KoinViewModelResolver.resolve(scope, new ViewModelParameters<>(viewModelClass, null, null, null, storeOwner, savedStateRegistryOwner));
    }
}

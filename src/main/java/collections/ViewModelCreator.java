/*
 * Resolves a CollectionsViewModel from the captured Koin scope. Each call asks the owner provider
 * for a fresh ViewModelOwner and passes its store owner and saved-state owner in a
 * ViewModelParameter to ViewModelResolver.
 */
package collections;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import resolver.ViewModelResolver;

import viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final Scope scope;
    public final Function0 storeOwnerProvider;

    public ViewModelCreator(Function0 ownerProvider, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.storeOwnerProvider = ownerProvider;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        Function0 ownerProvider = this.storeOwnerProvider;
        Scope koinScope = this.scope;
        // Called on every invoke, so the owner reflects the fragment at resolution time, not at
        // construction.
        ViewModelOwner owner = (ViewModelOwner) ownerProvider.invoke();
        // Qualifier and parameter slots are null here; only the class and the two owners drive
        // resolution.
        return ViewModelResolver.getViewModel(koinScope, new ViewModelParameter<>(Reflection.getOrCreateKotlinClass(CollectionsViewModel.class), null, null, null, owner.storeOwner, owner.stateRegistry));
    }
}

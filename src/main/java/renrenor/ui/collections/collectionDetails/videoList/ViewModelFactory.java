/*
 * Builds the VideoListViewModel for the activity's ViewModelLazy on first use. Each invoke asks
 * ownerProducer for an OwnerHolder and wraps the VideoListViewModel class, with the holder's store
 * owner and saved-state registry owner, in a ViewModelRequest. ViewModelResolver then produces the
 * instance from the injection scope.
 */
package renrenor.ui.collections.collectionDetails.videoList;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import videolist.VideoListViewModel;

import org.koin.core.scope.Scope;

import functions.Producer;

import internal.ArityLambda;
import kotlin.jvm.internal.Reflection;

import qualifiers.InjectionQualifier;

import resolvers.ViewModelResolver;

import viewmodels.OwnerHolder;
import viewmodels.ViewModelRequest;

public final class ViewModelFactory extends ArityLambda implements Producer {
    public final Producer ownerProducer;
    public final Scope scope;

    public ViewModelFactory(Producer ownerProducer, InjectionQualifier qualifier, Producer parametersProducer,
            Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        Producer ownerProducer = this.ownerProducer;
        Scope scope = this.scope;
        // The owner holder is fetched at invoke time, not when the factory is built in the
        // activity constructor.
        OwnerHolder owners = (OwnerHolder) ownerProducer.invoke();
        ViewModelStoreOwner storeOwner = owners.storeOwner;
        SavedStateRegistryOwner stateRegistryOwner = owners.registryOwner;
        ViewModelRequest<?> request = new ViewModelRequest<>(Reflection.getOrCreateKotlinClass(VideoListViewModel.class), null, null, null, storeOwner, stateRegistryOwner);
        return ViewModelResolver.resolve(scope, request);
    }
}

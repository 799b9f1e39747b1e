package renrenor.ui.collections.collectionDetails.videoList;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import videolist.VideoListViewModel;

import org.koin.core.scope.Scope;

import functions.Producer;

import internal.ArityLambda;
import internal.Reflections;

import qualifiers.InjectionQualifier;

import resolvers.ViewModelResolver;

import viewmodels.OwnerHolder;
import viewmodels.ViewModelRequest;

/**
 * Resolves VideoListViewModel from the injection scope using the owners from ownerProducer.
 */
public final class VideoListActivity$c extends ArityLambda implements Producer {
    public final Producer ownerProducer;
    public final Scope scope;

    /**
     * The qualifier and parameters producer are not kept, so the request always carries null for
     * them.
     */
    public VideoListActivity$c(Producer ownerProducer, InjectionQualifier qualifier, Producer parametersProducer,
            Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        Producer ownerProducer = this.ownerProducer;
        Scope qualifier = this.scope;
        // The owner producer runs on every invoke, so owners are read fresh for each resolution.
        OwnerHolder viewModelStoreOwner = (OwnerHolder) ownerProducer.invoke();
        ViewModelStoreOwner storeOwner = viewModelStoreOwner.storeOwner;
        SavedStateRegistryOwner stateRegistryOwner = viewModelStoreOwner.registryOwner;
        ViewModelRequest<?> request = new ViewModelRequest<>(Reflections.kotlinClass(VideoListViewModel.class), null, null, null, storeOwner, stateRegistryOwner);
        return ViewModelResolver.resolve(qualifier, request);
    }
}

/*
 * A list screen that loads a banner ad into bannerView and shows the view model's mushrooms in a
 * vertical RecyclerView. The constructor wires a chain of small providers
 * (SavedStateOwnerProvider, ViewModelStoreOwnerProvider, ViewModelStoreProvider, ViewModelCreator)
 * into a ViewModelLazy, so CollectionsViewModel is resolved from the fragment's Koin scope only on
 * the first getViewModel call. In onViewCreated the mushrooms flow drives CollectionsListUpdater,
 * a Load event is emitted to the view model, and the loading flow drives
 * CollectionsProgressUpdater. Item clicks reach the fragment through MushroomItemClickHandler,
 * which lives inside the lazily built adapter.
 */
package collections;

import app.ui.adapter.MushroomAdapter;

import ads.BannerAds;
import ads.BannerFailedCallback;
import ads.BannerLoadedCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import events.ViewEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import internal.Reflection;

import java.util.List;
import java.util.Objects;

import renrenor.databinding.CollectionsFragmentBinding;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import com.bumptech.glide.RequestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CollectionsFragment extends BaseFragment {
    /**
     * Holds the property reference that getBinding passes to the binding delegate, so the binding
     * property must stay at index 0.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(CollectionsFragment.class, "binding", "getBinding()Lmushidentifier/databinding/CollectionsFragmentBinding;", 0);
        Objects.requireNonNull(Reflection.factory);
        $$delegatedProperties = new KProperty[]{bindingReference};
    }

    /**
     * MushroomAdapter
     */
    public final Lazy adapter;
    /**
     * Builds CollectionsFragmentBinding reflectively for this fragment; it is read only through
     * getBinding, from onViewCreated onward.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final Lazy viewModel;

    /**
     * Nothing here touches the context or the view model yet: each provider only captures this
     * fragment or the previous provider, and runs when ViewModelLazy is first read.
     */
    public CollectionsFragment() {
        super(com.mushroom.fungi.identifier.finder.R.layout.collections_fragment);
        SavedStateOwnerProvider savedStateOwnerProvider = new SavedStateOwnerProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelStoreOwnerProvider viewModelStoreOwnerProvider = new ViewModelStoreOwnerProvider(savedStateOwnerProvider);
        ViewModelCreator viewModelCreator = new ViewModelCreator(savedStateOwnerProvider, null, null, scope);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CollectionsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(viewModelStoreOwnerProvider);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, viewModelCreator);
        this.bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, CollectionsFragmentBinding.class);
        // Builds the adapter with the fragment's context, a Glide request manager tied to this
        // fragment's lifecycle, and a click handler bound to this fragment; requireContext throws
        // if it runs before the fragment is attached.
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                Context context = CollectionsFragment.this.requireContext();
                RequestManager requestManager = Glide.with(CollectionsFragment.this);
                Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");
                return new MushroomAdapter(context, requestManager, new MushroomItemClickHandler(CollectionsFragment.this));
            }
        }
        // Built on first use, when the fragment has a context.
        this.adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterProvider());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CollectionsFragmentBinding binding = getBinding();
        FrameLayout frameLayout = binding.bannerView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerView");
        // The ad unit id comes from a string resource, and the banner size is computed from the
        // host activity, so the fragment must be attached here.
        String bannerAdId = getString(com.mushroom.fungi.identifier.finder.R.string.ads_banner_ads_id);
        Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(R.string.ads_banner_ads_id)");
        BannerAds.load(this, frameLayout, bannerAdId, BannerAds.adSize(requireActivity()), BannerLoadedCallback.INSTANCE, BannerFailedCallback.INSTANCE);
        RecyclerView recyclerView = binding.rvCollections;
        // The RecyclerView's own size is declared independent of how many items the adapter holds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // First read of the lazy adapter creates it; CollectionsListUpdater later reads this same
        // instance through the fragment's adapter field.
        recyclerView.setAdapter((MushroomAdapter) this.adapter.getValue());
        CollectionsFragmentBinding currentBinding = getBinding();
        StateFlow<List<Object>> mushrooms = getViewModel().mushrooms;
        // Passed with a null continuation as a template; each emission makes its own copy carrying
        // the new list.
        CollectionsListUpdater listUpdater = new CollectionsListUpdater(this, currentBinding, null);
        // Collected in the view's lifecycle scope, so it stops when this view is destroyed.
        FlowKt.launchIn(FlowKt.onEach(mushrooms, listUpdater), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        CollectionsViewModel collectionsViewModel = getViewModel();
        ViewEvent.Load loadEvent = ViewEvent.Load.INSTANCE;
        Objects.requireNonNull(collectionsViewModel);
        // tryEmit does not suspend. Because mushrooms is a StateFlow, the list collector receives
        // the current value whenever it starts, so a result of this Load request still reaches the
        // adapter even if the collector starts after the emit.
        collectionsViewModel.events.tryEmit(loadEvent);
        Flow<Boolean> loadingFlow = getViewModel().loading;
        CollectionsProgressUpdater progressUpdater = new CollectionsProgressUpdater(currentBinding, null);
        // Same lifecycle scope as the list, so banner visibility updates stop with the view too.
        FlowKt.launchIn(FlowKt.onEach(loadingFlow, progressUpdater), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onAttachContext(Context context) {}

    @Override
    public CollectionsFragmentBinding getBinding() {
        // Reads the binding through the delegate with the reference kept in $$delegatedProperties.
        return (CollectionsFragmentBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public CollectionsViewModel getViewModel() {
        // The first call triggers the provider chain set up in the constructor; later calls return
        // the cached instance.
        return (CollectionsViewModel) this.viewModel.getValue();
    }
}

/*
 * Home screen that shows a discovery list of mushrooms, a banner ad area with a mushroom card
 * fallback, and a blur overlay. The constructor only wires lazy delegates: the view model is
 * resolved through Koin on first read, the binding comes from a reflection-based delegate, and the
 * adapter is created on first use with a click handler. onViewCreated then loads the banner,
 * attaches the adapter, sets up blur and pull-to-refresh, and collects the loading and mushrooms
 * flows in the view lifecycle scope. Last, it starts a fetch with the refresh indicator on.
 */
package renrenor.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.mushroom.fungi.identifier.finder.R;

import adapter.DiscoverAdapter;

import blur.BlurAlgorithm;
import blur.BlurController;

import com.google.android.gms.ads.AdSize;

import com.bumptech.glide.Glide;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import eightbitlab.com.blurview.BlurView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import banner.AdLoader;

import com.bumptech.glide.RequestManager;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import base.BaseFragment;

import renrenor.data.model.Mushroom;
import renrenor.databinding.HomeFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import refresh.RefreshListener;

public final class HomeFragment extends BaseFragment {
    /**
     * Holds one property reference, at index 0, which getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModelDelegate;
    public final Lazy adapter;

    static {
        KProperty[] kProperties = new KProperty[1];
        kProperties[0] = new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lmushidentifier/databinding/HomeFragmentBinding;", 0);
        bindingProperties = kProperties;
    }

    public HomeFragment() {
        super(R.layout.home_fragment);
        // One StoreOwnerProvider feeds both the store producer and the Koin provider, so both use
        // this fragment as owner.
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelStoreOwnerSupplier supplier = new ViewModelStoreOwnerSupplier(storeOwnerProvider);
        // The null qualifier and parameters provider are not kept by HomeViewModelProvider, so
        // they do not affect resolution.
        HomeViewModelProvider homeViewModelProvider = new HomeViewModelProvider(storeOwnerProvider, null, null, scope);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelStoreFromOwner storeProducer = new ViewModelStoreFromOwner(supplier);
        // Nothing is resolved and no ViewModelStore is read until getViewModel first reads this
        // delegate.
        ViewModelLazy viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, homeViewModelProvider);

        viewModelDelegate = viewModelLazy;
        // The binding is read through the bindingProperties[0] property reference in getBinding.
        bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, HomeFragmentBinding.class);

        // Runs once, on the first adapter.getValue; requireContext throws IllegalStateException if
        // that read happens before the fragment is attached.
        class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = requireContext();
                RequestManager requestManager = Glide.with(HomeFragment.this);
                Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");
                // ItemClickHandler is bound to this fragment, so a tap on a list item goes through
                // the interstitial to the details screen.
                return new DiscoverAdapter(context, requestManager, new ItemClickHandler(HomeFragment.this));
            }
        }
        AdapterInitializer adapterInitializer = new AdapterInitializer();
        // NONE does no locking; the only read shown is in onViewCreated, on the main thread.
        adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, adapterInitializer);
    }

    @Override // base.BaseFragment
    public final void onAttachContext(Context context) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        HomeFragmentBinding binding = getBinding();

        FrameLayout bannerView = binding.bannerView;
        Intrinsics.checkNotNullExpressionValue(bannerView, "bannerView");
        String bannerAdId = getString(R.string.ads_banner_ads_id);
        Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(R.string.ads_banner_ads_id)");
        AdSize adSize = AdSize.MEDIUM_RECTANGLE;
        Intrinsics.checkNotNullExpressionValue(adSize, "MEDIUM_RECTANGLE");
        // Requests a medium-rectangle banner into bannerView and passes the reveal and hide
        // actions, which swap which of the banner and the card is visible.
        AdLoader.loadBanner(this, bannerView, bannerAdId, adSize, new BannerRevealAction(binding), new BannerHideAction(binding));

        // This read creates the adapter, which is why it must come after attachment.
        binding.rvDiscover.setAdapter((DiscoverAdapter) adapter.getValue());

        Window window = requireActivity().getWindow();
        Drawable background = window.getDecorView().getBackground();
        // Throws if the window's decor view has no background, before the blur controller is
        // built.
        Intrinsics.checkNotNullExpressionValue(background, "requireActivity().window.decorView.background");

        BlurView blurView = binding.blurView;
        ConstraintLayout rootView = binding.rootView;
        BlurController blurController = new BlurController(blurView, rootView, blurView.overlayColor);
        // The controller the BlurView already holds is destroyed before being replaced, so only
        // the new controller stays attached.
        blurView.blurController.destroy();
        blurView.blurController = blurController;
        blurController.background = background;
        blurController.algorithm = new BlurAlgorithm(requireContext());
        // The radius is set last, after the background and algorithm it applies to are in place.
        blurController.blurRadius = 15.0f;

        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));

        Flow<Boolean> loadingFlow = getViewModel().loading;
        // The null continuation marks this as the template that onEach invokes for each emitted
        // value.
        BannerVisibilityCollector loadingCollector = new BannerVisibilityCollector(binding, null);
        // Both collectors run in the view's lifecycle scope and stop with the view.
        FlowKt.launchIn(FlowKt.onEach(loadingFlow, loadingCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        MutableStateFlow<List<Mushroom>> mushrooms = getViewModel().mushrooms;
        MushroomListCollector mushroomsCollector = new MushroomListCollector(binding, null);
        // Collectors start before fetchData below, so the cleared list and the response both reach
        // the list collector.
        FlowKt.launchIn(FlowKt.onEach(mushrooms, mushroomsCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // The spinner is turned on before the request starts, so it is visible for the whole
        // fetch.
        getBinding().refreshLayout.setRefreshing(true);
        // fetchData first empties the list, then collects the response asynchronously; this call
        // returns at once.
        getViewModel().fetchData();
    }

    @Override // base.BaseFragment
    public final HomeFragmentBinding getBinding() { return (HomeFragmentBinding) bindingDelegate.getValue(this, bindingProperties[0]); }

    @Override // base.BaseFragment
    public final HomeViewModel getViewModel() { return (HomeViewModel) viewModelDelegate.getValue(); }
}

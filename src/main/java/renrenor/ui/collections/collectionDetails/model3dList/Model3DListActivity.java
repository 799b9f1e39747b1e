/*
 * Shows a vertical list of 3D models for one mushroom passed in the launching intent. The
 * constructor only wires lazy holders for the view model, the view binding and the list adapter.
 * onCreate then hands the mushroom to the view model, loads a banner ad, sets up the back button
 * and RecyclerView, and starts collecting the view model's items and loading flows in the
 * lifecycle scope. Item clicks reach Model3DListItemClick through the adapter.
 */
package renrenor.ui.collections.collectionDetails.model3dList;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import ads.BannerAds;

import base.BaseActivity;

import kotlinx.coroutines.flow.FlowKt;

import functions.Producer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import internal.ArityLambda;
import internal.PropertyRef;
import kotlin.jvm.internal.Reflection;

import app.model3d.list.BackClickListener;
import app.model3d.list.LoadingVisibilityCollector;
import app.model3d.list.Model3DAdapter;
import app.model3d.list.Model3DListViewModel;
import app.model3d.list.ModelListCollector;

import androidx.lifecycle.LifecycleOwnerKt;

import renrenor.data.model.Mushroom;
import renrenor.databinding.ActivityModel3dListBinding;

import reflect.ReflectedProperty;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class Model3DListActivity extends BaseActivity {
    /**
     * Single-entry descriptor array: entry 0 describes the binding property and is passed to
     * bindingDelegate on each read.
     */
    public static final ReflectedProperty<Object>[] bindingProperties;
    public final kotlin.Lazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Created with thread-safety mode NONE, so it must be read from one thread only, as onCreate
     * does on the main thread.
     */
    public final kotlin.Lazy adapterLazy;

    @Override
    public Model3DListViewModel getViewModel() {
        return (Model3DListViewModel) this.viewModelLazy.getValue();
    }

    public Model3DListActivity() {
        super(com.mushroom.fungi.identifier.finder.R.layout.activity_model_3d_list);
        // The view model is created on first getViewModel call: ViewModelStoreProvider supplies the
        // ViewModelStore and ViewModelFactory resolves the instance through the injection scope.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(Model3DListViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactory(new StoreOwnerProvider(this), null, null,
                        AndroidKoinScopeExtKt.getKoinScope(this)));
        // BIND makes the delegate bind to the activity's existing content views rather than
        // inflate a new layout.
        this.bindingDelegate = ReflectionActivityViewBindings.viewBindingActivity(this, ActivityModel3dListBinding.class, CreateMethod.BIND);
        // Builds the list adapter on first access
        final class AdapterProducer extends ArityLambda implements Producer {
            @Override
            public Object invoke() {
                RequestManager requests = Glide.with(Model3DListActivity.this);
                Intrinsics.checkNotNullExpressionValue(requests, "with(this)");
                // Each adapter gets the activity's Glide request manager and an item-click
                // reference bound to this activity.
                return new Model3DAdapter(Model3DListActivity.this, requests,
                        new Model3DListItemClick(Model3DListActivity.this));
            }

            public AdapterProducer() {
                super(0);
            }
        }
        this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AdapterProducer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable parcelableExtra = getIntent()
                .getParcelableExtra("ui.collections.collectionDetails.model3dList.EXTRA_MUSHROOM");
        // With no mushroom extra the activity is asked to finish, but finish does not return
        // early, so the setup below still runs.
        if (parcelableExtra != null) {
            getViewModel().mushroom.setValue((Mushroom) parcelableExtra);
        } else {
            finish();
        }
        // Reads the binding through the delegate with the static property descriptor, and the
        // views it exposes are used for everything below.
        ActivityModel3dListBinding binding = (ActivityModel3dListBinding) bindingDelegate.getValue(this, bindingProperties[0]);
        FrameLayout bannerView = binding.bannerView;
        Intrinsics.checkNotNullExpressionValue(bannerView, "bannerView");
        String bannerAdId = getString(com.mushroom.fungi.identifier.finder.R.string.ads_banner_ads_id);
        Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(R.string.ads_banner_ads_id)");
        BannerAds.load(this, bannerView, bannerAdId);
        binding.btnBack.setOnClickListener(new BackClickListener(this, 0));
        RecyclerView recyclerView = binding.rvResults;
        // Lets RecyclerView skip relaying itself out when adapter content changes.
        recyclerView.setHasFixedSize(true);
        // The list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter((Model3DAdapter) adapterLazy.getValue());
        // Each list emitted by items goes to ModelListCollector together with the binding.
        // Launching in the lifecycle scope cancels the collection when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().items,
                        new ModelListCollector(this, binding, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // The loading flow is collected the same way and feeds LoadingVisibilityCollector.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().loading,
                        new LoadingVisibilityCollector(binding, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
    }

    static {
        // Descriptor passed to bindingDelegate.getValue as the property being read.
        PropertyRef bindingProperty = new PropertyRef(Model3DListActivity.class, "binding", "getBinding()Lmushidentifier/databinding/ActivityModel3dListBinding;", 0);
        bindingProperties = new ReflectedProperty[]{bindingProperty};
    }
}

/*
 * Lists videos for one mushroom that arrives as a parcelable intent extra. Construction only sets
 * up lazy holders for the view model, the binding and the adapter. onCreate passes the mushroom to
 * the view model, loads a banner ad, sets up the back button and a vertical RecyclerView, and
 * collects the view model's items and loading flows in the lifecycle scope. Clicking a video goes
 * through VideoListItemClick.
 */
package renrenor.ui.collections.collectionDetails.videoList;

import videolist.VideoListCloseListener;
import videolist.VideoListViewModel;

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

import videolist.VideoListAdapter;
import videolist.VideoListCollector;
import videolist.ProgressVisibilityCollector;

import androidx.lifecycle.LifecycleOwnerKt;

import renrenor.data.model.Mushroom;
import renrenor.databinding.ActivityVideoListBinding;

import reflect.ReflectedProperty;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class VideoListActivity extends BaseActivity {
    /**
     * Holds one descriptor, at index 0, naming the binding property that bindingDelegate reads.
     */
    public static final ReflectedProperty<Object>[] bindingProperties;
    public final kotlin.Lazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Built without synchronization (mode NONE), so reads must stay on one thread; onCreate reads
     * it on the main thread.
     */
    public final kotlin.Lazy adapterLazy;

    static {
        PropertyRef bindingProperty = new PropertyRef(VideoListActivity.class, "binding",
                "getBinding()Lmushidentifier/databinding/ActivityVideoListBinding;", 0);
        bindingProperties = new ReflectedProperty[]{bindingProperty};
    }

    public VideoListActivity() {
        super(com.mushroom.fungi.identifier.finder.R.layout.activity_video_list);
        // The view model is created on first getViewModel call: ViewModelStoreProvider supplies the
        // store and ViewModelFactory resolves it through the injection scope.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoListViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactory(new StoreOwnerProvider(this), null, null,
                        AndroidKoinScopeExtKt.getKoinScope(this)));
        // BIND binds to the activity's already-set content views instead of inflating new ones.
        this.bindingDelegate = ReflectionActivityViewBindings.viewBindingActivity(this, ActivityVideoListBinding.class, CreateMethod.BIND);
        // Builds the list adapter on first access
        final class AdapterProducer extends ArityLambda implements Producer {
            @Override
            public Object invoke() {
                RequestManager requests = Glide.with(VideoListActivity.this);
                Intrinsics.checkNotNullExpressionValue(requests, "with(this)");
                // The adapter shares the activity's Glide request manager and receives a click
                // reference bound to this activity.
                return new VideoListAdapter(VideoListActivity.this, requests,
                        new VideoListItemClick(VideoListActivity.this));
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
        Parcelable extra = getIntent().getParcelableExtra("ui.collections.collectionDetails.videoList.EXTRA_MUSHROOM");
        // A missing extra calls finish, which does not return from onCreate, so the binding, ad
        // and flows below are still set up.
        if (extra != null) {
            getViewModel().mushroom.setValue((Mushroom) extra);
        } else {
            finish();
        }
        ActivityVideoListBinding binding = (ActivityVideoListBinding) bindingDelegate.getValue(this, bindingProperties[0]);
        FrameLayout bannerView = binding.bannerView;
        Intrinsics.checkNotNullExpressionValue(bannerView, "bannerView");
        String bannerAdId = getString(com.mushroom.fungi.identifier.finder.R.string.ads_banner_ads_id);
        Intrinsics.checkNotNullExpressionValue(bannerAdId, "getString(R.string.ads_banner_ads_id)");
        // BannerAds.load gets the activity, the bannerView frame and the ad unit id read from
        // string resources.
        BannerAds.load(this, bannerView, bannerAdId);
        binding.btnBack.setOnClickListener(new VideoListCloseListener(this));
        RecyclerView recyclerView = binding.rvResults;
        // Tells RecyclerView that its size does not depend on adapter contents, so content changes
        // don't trigger its relayout.
        recyclerView.setHasFixedSize(true);
        // The list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter((VideoListAdapter) adapterLazy.getValue());
        // Each items emission reaches VideoListCollector with the binding, and each loading
        // emission reaches ProgressVisibilityCollector. Both collections stop when the lifecycle
        // scope is cancelled on destroy.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().items, new VideoListCollector(this, binding, null)), LifecycleOwnerKt.getLifecycleScope(this));
        FlowKt.launchIn(FlowKt.onEach(getViewModel().loading, new ProgressVisibilityCollector(binding, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public VideoListViewModel getViewModel() {
        return (VideoListViewModel) this.viewModelLazy.getValue();
    }
}

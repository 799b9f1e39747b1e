package renrenor.ui.collections.collectionDetails.videoList;

import videolist.VideoListCloseListener;
import videolist.VideoListViewModel;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.h_2;

import ads.BannerAds;

import base.BaseActivity;

import core.Lazies;
import core.LazyValue;

import flow.OnEachFlow;

import functions.Producer;

import com.bumptech.glide.RequestManager;

import images.ImageLoader;

import internal.ArityLambda;
import internal.PropertyRef;
import internal.Reflections;

import java.util.Objects;

import videolist.VideoListAdapter;
import videolist.VideoListCollector;
import videolist.ProgressVisibilityCollector;

import androidx.lifecycle.LifecycleOwnerKt;

import renrenor.data.model.Mushroom;
import renrenor.databinding.ActivityVideoListBinding;

import reflect.ReflectedProperty;

import runtime.Intrinsics;

/**
 * Shows the videos for one mushroom, which arrives as a Parcelable intent extra.
 */
public final class VideoListActivity extends BaseActivity {
    public static final ReflectedProperty<Object>[] bindingProperties;
    public final kotlin.Lazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;
    public final LazyValue adapterLazy;

    static {
        PropertyRef bindingProperty = new PropertyRef(VideoListActivity.class, "binding",
                "getBinding()Lmushidentifier/databinding/ActivityVideoListBinding;", 0);
        Objects.requireNonNull(Reflections.factory);
        bindingProperties = new ReflectedProperty[]{bindingProperty};
    }

    public VideoListActivity() {
        super(com.mushroom.fungi.identifier.finder.R.layout.activity_video_list);
        // The view model is created on first getViewModel call: ViewModelStoreProvider supplies the
        // store and ViewModelFactory resolves it through the injection scope.
        this.viewModelLazy = new ViewModelLazy(Reflections.kotlinClass(VideoListViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactory(new StoreOwnerProvider(this), null, null,
                        m_2.f(this)));
        this.bindingDelegate = h_2.a(this, ActivityVideoListBinding.class, 1);
        // Builds the list adapter on first access
        final class AdapterProducer extends ArityLambda implements Producer {
            @Override
            public Object invoke() {
                RequestManager requests = ImageLoader.with(VideoListActivity.this);
                Intrinsics.f(requests, "with(this)");
                return new VideoListAdapter(VideoListActivity.this, requests,
                        new VideoListItemClick(VideoListActivity.this));
            }

            public AdapterProducer() {
                super(0);
            }
        }
        // The adapter is built on first access, when the activity exists as a Context for image
        // loading.
        this.adapterLazy = Lazies.create(3, new AdapterProducer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable extra = getIntent().getParcelableExtra("ui.collections.collectionDetails.videoList.EXTRA_MUSHROOM");
        // Without the extra the activity finishes, but the setup below still runs for this pass.
        if (extra != null) {
            getViewModel().mushroom.setValue((Mushroom) extra);
        } else {
            finish();
        }
        ActivityVideoListBinding binding = (ActivityVideoListBinding) bindingDelegate.getValue(this, bindingProperties[0]);
        FrameLayout bannerView = binding.bannerView;
        Intrinsics.f(bannerView, "bannerView");
        String bannerAdId = getString(com.mushroom.fungi.identifier.finder.R.string.ads_banner_ads_id);
        Intrinsics.f(bannerAdId, "getString(R.string.ads_banner_ads_id)");
        // A banner ad is loaded into bannerView with the id from resources.
        BannerAds.load(this, bannerView, bannerAdId);
        binding.btnBack.setOnClickListener(new VideoListCloseListener(this));
        RecyclerView recyclerView = binding.rvResults;
        recyclerView.setHasFixedSize(true);
        // The list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter((VideoListAdapter) adapterLazy.getValue());
        // Both collectors are tied to the lifecycle scope and stop when the activity is destroyed.
        p0_2.l(new OnEachFlow(getViewModel().items, new VideoListCollector(this, binding, null)), LifecycleOwnerKt.getLifecycleScope(this));
        p0_2.l(new OnEachFlow(getViewModel().loading, new ProgressVisibilityCollector(binding, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public VideoListViewModel getViewModel() {
        return (VideoListViewModel) this.viewModelLazy.getValue();
    }
}

/*
 * Plays a video passed in the launching intent in an embedded YouTube player view, and closes the
 * screen when no video is given. The constructor wires a lazily created WatchVideoViewModel from
 * the store, owner and factory helpers, plus a binding delegate. onCreate reads the binding, ties
 * the player to the activity lifecycle and to a VideoInitializer, and sets the back button. Back
 * presses first go to exitFullscreen while the player is fullscreen, and only otherwise leave the
 * activity.
 */
package renrenor.ui.watchVideo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Lazy;

import java.util.Objects;

import helpers.ViewHelper;

import renrenor.databinding.ActivityWatchVideoBinding;

import internal.KPropertyImpl;
import internal.Reflection;

import kotlin.reflect.KProperty;

import base.BaseActivity;
import base.BaseViewModel;

import appmodel.MushroomVideo;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import video.BackButtonListener;
import video.VideoInitializer;
import watchvideo.WatchVideoViewModel;

public final class WatchVideoActivity extends BaseActivity {
    /**
     * Property metadata the binding delegate is read with; index 0 is the binding property, built
     * once in the static block.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Intent extra key; its value must be a parcelable MushroomVideo, otherwise the cast in
     * onCreate fails, and a missing value finishes the activity.
     */
    public static final String EXTRA_VIDEO = "ui.watchVideo.EXTRA_VIDEO";
    public final Lazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Created with an empty array of views.
     */
    public final ViewHelper viewHelper;
    /** Leaves the player's fullscreen; set by the player's fullscreen listener while in fullscreen, else null. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;

    static {
        KProperty[] properties = new KProperty[1];
        KPropertyImpl bindingProperty = new KPropertyImpl(WatchVideoActivity.class, "binding",
                "getBinding()Lmushidentifier/databinding/ActivityWatchVideoBinding;", 0);
        Objects.requireNonNull(Reflection.factory);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The first call builds the view model through ViewModelLazy; later calls return the same
        // cached instance.
        return (WatchVideoViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The view model is created lazily on first getValue, using this activity's ViewModelStore and
     * the scope from getKoinScope.
     */
    public WatchVideoActivity() {
        super(com.mushroom.fungi.identifier.finder.R.layout.activity_watch_video);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory viewModelFactory = new ViewModelFactory(storeOwnerProvider, null, null, scope);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WatchVideoViewModel.class),
                new ViewModelStoreProvider(this), viewModelFactory);
        this.bindingDelegate = ReflectionActivityViewBindings.viewBindingActivity(this, ActivityWatchVideoBinding.class, CreateMethod.BIND);
        this.viewHelper = new ViewHelper(this, new View[0]);
    }

    public ActivityWatchVideoBinding getBinding() {
        // With CreateMethod.BIND the binding is made from the activity's existing content view, so
        // this is only usable once the layout has been set, as in onCreate after the super call.
        return (ActivityWatchVideoBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MushroomVideo video = (MushroomVideo) getIntent().getParcelableExtra(EXTRA_VIDEO);
        if (video != null) {
            YouTubePlayerView playerView = getBinding().videoPlayerView;
            // As a lifecycle observer the player reacts to the activity's lifecycle events without
            // explicit calls from this class.
            getLifecycle().addObserver(playerView);
            VideoInitializer videoInitializer = new VideoInitializer(video, this);
            Objects.requireNonNull(playerView);
            // The same VideoInitializer serves as fullscreen listener and as the listener passed
            // to initialize, so it sees fullscreen changes for the player it starts.
            playerView.addFullscreenListener(videoInitializer);
            // Both option flags are 1, enabling player controls and the fullscreen button; the
            // observer and fullscreen listener are attached before initialize starts the player.
            playerView.initialize(videoInitializer, new IFramePlayerOptions.Builder().controls(1).fullscreen(1).build());
        } else {
            // No video: the activity is asked to finish, but the back-button listener below is
            // still set before onCreate returns.
            finish();
        }
        getBinding().btnBack.setOnClickListener(new BackButtonListener(this));
    }

    @Override
    public void onBackPressed() {
        // While the player is in fullscreen, back leaves fullscreen instead of leaving the
        // activity.
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
        } else {
            super.onBackPressed();
        }
    }
}

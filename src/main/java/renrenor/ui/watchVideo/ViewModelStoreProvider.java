/*
 * Gives WatchVideoActivity's ViewModelLazy the activity's own ViewModelStore, so the view model
 * shares that store's lifetime and survives configuration changes.
 */
package renrenor.ui.watchVideo;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.flow.StoreOwnerSource;

import kotlin.jvm.internal.Intrinsics;

import internal.BaseLambda;

public final class ViewModelStoreProvider extends BaseLambda implements StoreOwnerSource {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object get() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws at once if the activity yields no store, instead of handing null to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

/*
 * Gives ViewModelLazy the activity's ViewModelStore, fetched each time the producer runs.
 */
package renrenor.ui.collections.collectionDetails.model3dList;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;

import internal.ArityLambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends ArityLambda implements Producer {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws an exception naming viewModelStore if the activity returns null, so ViewModelLazy
        // never receives a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

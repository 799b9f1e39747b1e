// Stands for org.koin.androidx.viewmodel.ViewModelParameter under the name the first commit gives it.
package viewmodels;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelRequest<T> {
    public final ViewModelParameter<T> parameter;

    public ViewModelRequest(KClass<T> clazz, Qualifier qualifier, Function0 state, Function0 parameters,
                            ViewModelStoreOwner storeOwner, SavedStateRegistryOwner registryOwner) {
        this.parameter = new ViewModelParameter<>(clazz, qualifier, state, parameters, storeOwner, registryOwner);
    }
}

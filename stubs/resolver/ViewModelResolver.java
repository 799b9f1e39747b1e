// Stands for org.koin.androidx.viewmodel.ViewModelResolverKt, whose pickFactory the first commit names getViewModel.
package resolver;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

public final class ViewModelResolver {
    public static ViewModelProvider.Factory getViewModel(Scope scope, ViewModelParameter parameter) {
        return ViewModelResolverKt.pickFactory(scope, parameter);
    }
}

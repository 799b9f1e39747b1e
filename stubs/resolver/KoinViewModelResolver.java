// Stands for org.koin.androidx.viewmodel.ViewModelResolverKt, whose pickFactory the first commit names resolve.
package resolver;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

import viewmodel.ViewModelParameters;

public final class KoinViewModelResolver {
    public static ViewModelProvider.Factory resolve(Scope scope, ViewModelParameters parameters) {
        return ViewModelResolverKt.pickFactory(scope, parameters.parameter);
    }
}

// Stands for org.koin.androidx.viewmodel.ViewModelResolverKt, whose pickFactory the first commit names resolve.
package resolvers;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.scope.Scope;

import viewmodels.ViewModelRequest;

public final class ViewModelResolver {
    public static ViewModelProvider.Factory resolve(Scope scope, ViewModelRequest request) {
        return ViewModelResolverKt.pickFactory(scope, request.parameter);
    }
}

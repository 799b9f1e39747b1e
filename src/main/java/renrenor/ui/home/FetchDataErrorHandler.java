/*
 * Acts as the catch handler wrapped around the discovery fetch flow: when the upstream throws, it
 * sets the view model's mushrooms flow to null. invoke receives the flow collector and the
 * throwable, but builds a fresh copy holding only the view model and runs it.
 */
package renrenor.ui.home;

import coroutines.threadcontext.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import renrenor.data.model.Mushroom;

import functions.Function3;

@DebugMetadata(c = "renrenor.ui.home.HomeViewModel$fetchData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchDataErrorHandler extends SuspendLambda implements Function3 {
    public final HomeViewModel viewModel;

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        FetchDataErrorHandler fetchDataErrorHandler = new FetchDataErrorHandler(viewModel, (Continuation) continuation);
        return fetchDataErrorHandler.invokeSuspend(Unit.INSTANCE);
    }


    public FetchDataErrorHandler(HomeViewModel homeViewModel, Continuation<? super FetchDataErrorHandler> continuation) {
        super(3, continuation);
        viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // A failed request leaves the list empty as null
        MutableStateFlow<List<Mushroom>> mutableStateFlow = this.viewModel.mushrooms;
        // null is distinct from the empty list that fetchData sets while a request runs, so the
        // two states stay distinguishable.
        mutableStateFlow.setValue(null);


        return Unit.INSTANCE;
    }
}

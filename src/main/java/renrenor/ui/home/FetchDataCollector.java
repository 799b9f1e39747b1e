/*
 * Writes the data of each DiscoverResponse emitted by the fetch flow into the view model's
 * mushrooms state flow. Like the other suspend lambdas here, invoke uses create to make a fresh
 * copy that holds the emitted item, then runs invokeSuspend on that copy.
 */
package renrenor.ui.home;

import coroutines.threadcontext.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import mushroom.response.DiscoverResponse;

import functions.Function2;

@DebugMetadata(c = "renrenor.ui.home.HomeViewModel$fetchData$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchDataCollector extends SuspendLambda implements Function2 {
    // Held as Object and cast only in invokeSuspend, so a different element type fails there with
    // ClassCastException.
    public Object response;
    public final HomeViewModel viewModel;


    @Override
    public final Object invoke(Object discoveryResponse, Object continuation) {
        return ((FetchDataCollector) (Continuation) create(discoveryResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchDataCollector collector = new FetchDataCollector(viewModel, (Continuation) continuation);
        collector.response = obj;
        return (Continuation) collector;
    }


    public FetchDataCollector(HomeViewModel viewModel, Continuation<? super FetchDataCollector> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke resumes with Unit, so this rethrows only for a failure result passed in some
        // other way.
        ResultUtils.throwOnFailure(obj);
        DiscoverResponse discoveryResponse = (DiscoverResponse) this.response;
        // Replaces the empty list that fetchData set before the request; whatever data holds is
        // what observers of mushrooms receive.
        viewModel.mushrooms.setValue(discoveryResponse.data);
        return Unit.INSTANCE;
    }
}

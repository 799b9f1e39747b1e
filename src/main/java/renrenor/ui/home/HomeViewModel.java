/*
 * Keeps the home screen's mushroom list in a state flow and loads it from the repository's remote
 * data source. fetchData empties the list and builds a cold flow from GetDiscoveryCoroutine on the
 * remote data's dispatcher. It wraps that flow with FetchDataErrorHandler, which turns failures
 * into null, and collects it in viewModelScope with FetchDataCollector, which writes each
 * response's data.
 */
package renrenor.ui.home;

import androidx.lifecycle.ViewModelKt;

import app.data.remote.GetDiscoveryCoroutine;
import app.data.remote.RemoteData;

import flow.CatchFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import base.BaseViewModel;

import repository.MushroomRepository;

import java.util.List;
import java.util.Objects;

import renrenor.data.model.Mushroom;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {
    public final MushroomRepository repository;
    /**
     * Observers see an empty list at start and during a fetch, the fetched data after success, or
     * null after a failure.
     */
    public MutableStateFlow<List<Mushroom>> mushrooms;

    public HomeViewModel(MushroomRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        mushrooms = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }

    public final void fetchData() {
        // Emptying first makes a repeated fetch show the empty state, not stale items, until the
        // new response lands.
        mushrooms.setValue(CollectionsKt.emptyList());
        RemoteData remoteData = repository.remoteData;
        // Fails with NullPointerException before any flow is built if the repository has no remote
        // data source.
        Objects.requireNonNull(remoteData);

        GetDiscoveryCoroutine getDiscoveryCoroutine = new GetDiscoveryCoroutine(remoteData);
        // flowOn moves the request onto the remote data's dispatcher, while the error handler and
        // collector run in the collecting scope.
        Flow flowOn = FlowKt.flowOn(FlowKt.flow(getDiscoveryCoroutine), remoteData.dispatcher);

        FetchDataErrorHandler fetchDataErrorHandler = new FetchDataErrorHandler(this, null);
        CatchFlow onError = new CatchFlow(flowOn, fetchDataErrorHandler);
        FetchDataCollector fetchDataCollector = new FetchDataCollector(this, null);
        // Each call starts its own collection in viewModelScope, which is cancelled when the view
        // model is cleared.
        FlowKt.launchIn(FlowKt.onEach(onError, fetchDataCollector), ViewModelKt.getViewModelScope(this));
    }
}

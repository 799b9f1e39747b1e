/*
 * Turns search requests into a shared screen state and keeps a search history list. Each request
 * is a force flag and a keyword; it updates the shared `keyword` and `repeatCount`, then starts a
 * remote search. Each search's results are mixed with native ads. Each search that runs also saves
 * its keyword and emits a Load event, which makes `history` collect the history table again.
 * `flatMapLatest` cancels a running search when a newer request gets through the filter.
 */
package search

import adlist.withNativeAds
import androidx.lifecycle.viewModelScope
import app.ads.NativeAdsManager
import app.data.local.DeleteHistoryCoroutine
import app.data.local.SaveHistoryCoroutine
import app.data.remote.SearchMushroomCoroutine
import base.BaseViewModel
import data.SearchRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import mushroom.response.SearchResponse
import renrenor.data.model.History
import app.model.IdentifyState
import state.SearchEvent

class SearchViewModel(private val repository: SearchRepository) : BaseViewModel() {
    private val queryRequests = MutableSharedFlow<Pair<Boolean, String>>(extraBufferCapacity = 64)
    private val events = MutableSharedFlow<SearchEvent>(extraBufferCapacity = 64)
    /**
     * Starts at -1 and is sent with each search. A new keyword "a" sets it to 0, and sending
     * (false, "a") again raises it to 1.
     */
    private var repeatCount = -1
    private var keyword = ""
    private var needsRefresh = true

    val state: SharedFlow<IdentifyState<List<Any>>> = queryRequests.onEach { pair ->
        // A forced request or a new keyword resets the counter; repeating the same keyword advances it
        if (pair.first || pair.second.isNotEmpty() && pair.second != keyword) {
            repeatCount = 0
            needsRefresh = true
        } else {
            repeatCount++
        }

        // An empty keyword keeps the last one, so (true, "") runs the last search again from count
        // 0.
        if (pair.second.isNotEmpty()) {
            keyword = pair.second
        }
    }.filter {
        // With no keyword yet (the reload as the screen opens) there is nothing to search or save.
        needsRefresh && keyword.isNotEmpty()
    }.flatMapLatest {
        // Takes a copy so that later requests, which change `keyword`, cannot change this search
        // or its history entry.
        val currentKeyword = keyword
        // The save is launched as its own job in viewModelScope, so cancelling this search does
        // not cancel it.
        flow(SaveHistoryCoroutine(repository.localData, History(currentKeyword, 0L)))
            .flowOn(repository.localData.dispatcher).launchIn(viewModelScope)
        events.tryEmit(SearchEvent.Load)

        flow(SearchMushroomCoroutine(repository.remoteData, currentKeyword, repeatCount))
            .flowOn(repository.remoteData.dispatcher)
            .map {
                (it as SearchResponse).data
            }.map {
                // Falls back to no ads when the ad loader or its ads are null.
                it.withNativeAds(NativeAdsManager.getInstance().adLoader?.ads?.value ?: emptyList())
            }
            .map<List<Any>, IdentifyState<List<Any>>> {
                IdentifyState.SearchStateResults(it)
            }
            .onStart {
                // Each new search starts with an idle state.
                emit(IdentifyState.SearchStateIdle)
            }.catch {
                // Because catch sits inside flatMapLatest, a failed search becomes an error state
                // and later requests still run.
                emit(IdentifyState.SearchStateError(it))
            }
    }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * The starting Query makes the history table be read at once, with an empty list until it
     * answers.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val history: StateFlow<List<History>> = merge(
        events.filterIsInstance<SearchEvent.Query>(),
        events.filterIsInstance<SearchEvent.Load>(),
    ).onStart { emit(SearchEvent.Query) }.flatMapLatest {
        repository.localData.database.historyDao().getAll()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * tryEmit returns false and drops the request if the 64-slot buffer is full.
     */
    fun offerQuery(pair: Pair<Boolean, String>) = queryRequests.tryEmit(pair)

    fun deleteHistory(history: History) = flow(DeleteHistoryCoroutine(repository.localData, history))
        .flowOn(repository.localData.dispatcher).launchIn(viewModelScope)
}

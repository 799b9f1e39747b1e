package collections

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import events.ViewEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import usecase.AppUseCase

/**
 * The Collections tab: after [ViewEvent.Load], [mushrooms] follows My Collection in the database,
 * so a mushroom added or removed on the details screen shows here at once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CollectionsViewModel(val repository: AppUseCase) : BaseViewModel() {

    /** The last event is replayed, so a Load sent before anything collects is not lost. */
    @JvmField
    val events = MutableSharedFlow<ViewEvent>(replay = 1)

    /**
     * flatMapLatest cancels the previous query on each new Load. Eagerly starts at once, so the
     * list is empty until the first Load and the first query result.
     */
    @JvmField
    val mushrooms: StateFlow<List<Any>> = events.filterIsInstance<ViewEvent.Load>()
        .flatMapLatest {
            // The query runs on the repository's dispatcher, off the main thread.
            repository.localData.database.mushroomDao().getAllMushrooms()
                .flowOn(repository.localData.dispatcher)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

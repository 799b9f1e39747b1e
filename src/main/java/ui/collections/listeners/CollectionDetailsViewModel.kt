/*
 * Holds detail-screen state for one mushroom and toggles its membership in the collection.
 * selectedMushroom feeds mushroomState, which sets the collected flag when the mushroom's name
 * appears in the DAO's observed list and emits a copy. Each value sent to refreshRequests is
 * paired with the latest selected mushroom and starts either the remove or the add coroutine,
 * depending on that flag. Both outputs start lazily in viewModelScope, so nothing runs until they
 * are first collected.
 */
package ui.collections.listeners

import androidx.lifecycle.viewModelScope
import app.data.local.AddMushroomCollectionCoroutine
import app.data.local.RemoveMushroomCollectionCoroutine
import app.data.repository.CollectionRepository
import app.flow.transform.withLatestFrom
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import renrenor.data.model.Mushroom

class CollectionDetailsViewModel(
    val repository: CollectionRepository
) : BaseViewModel() {

    /**
     * Null until the screen picks a mushroom; both derived flows skip null values.
     */
    val selectedMushroom: MutableStateFlow<Mushroom?> = MutableStateFlow<Mushroom?>(null)

    /** Whether the banner waits for data (it is hidden meanwhile); nothing here sets it. */
    val isLoading: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The 64-slot extra buffer lets emit and tryEmit go ahead without suspending while collectors
     * lag.
     */
    val refreshRequests: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 64)

    val mushroomState: StateFlow<Mushroom?> = combine(
            selectedMushroom.filterNotNull(),
                repository.localData.database.mushroomDao().observeAll(),
            )
            { selected, collected ->
                val collectedMushroomsIds=collected.map { it.name }
                // Membership is matched by name: for a selected mushroom named X and collected
                // names X and Y, collected becomes true.
                selected.collected = collectedMushroomsIds.contains(selected.name)
                selected.copy()
            }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Each refresh request toggles whether the selected mushroom is in the collection.
    val refreshState: SharedFlow<Unit> =
        refreshRequests.withLatestFrom(selectedMushroom) { _, mushroom -> mushroom }
            .filterNotNull()
            .flatMapLatest { mushroom ->
            if(mushroom.collected) {
                // The flag comes from selectedMushroom, not mushroomState, so it reflects whatever
                // that object holds when the request is paired. flatMapLatest cancels a toggle
                // that is still running when a newer request arrives.
                flow(RemoveMushroomCollectionCoroutine(repository.localData, mushroom))
                    .flowOn(repository.localData.scope)
            }else{
                flow(AddMushroomCollectionCoroutine(repository.localData, mushroom))
                    .flowOn(repository.localData.scope)
            }

        }.shareIn(viewModelScope, SharingStarted.Lazily)

}

package app.data.local

import kotlinx.coroutines.flow.FlowCollector
import renrenor.data.model.Mushroom

/** Flow body of [LocalData]'s removeMushRoomCollection: deletes the mushroom, then emits [Unit]. */
class RemoveMushroomCollectionCoroutine(
    private val localData: LocalData,
    private val mushroom: Mushroom
) : suspend (FlowCollector<Unit>) -> Unit {

    /**
     * Unit is emitted only after deleteMushroom returns, so a collector reacting to it sees the
     * removal already applied.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        val mushroomDao = localData.database.mushroomDao()
        mushroomDao.deleteMushroom(mushroom)
        flowCollector.emit(Unit)
    }
}

package app.data.local

import kotlinx.coroutines.flow.FlowCollector
import renrenor.data.model.Mushroom

/** Flow body of [LocalData]'s addMushroomCollection: stores the mushroom, then emits [Unit]. */
class AddMushroomCollectionCoroutine(
    private val localData: LocalData,
    private val mushroom: Mushroom
) : suspend (FlowCollector<Unit>) -> Unit {

    /**
     * Runs once per collection; the insert completes before Unit is emitted, so collectors see the
     * signal only after storage succeeded.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        val mushroomDao = localData.database.mushroomDao()
        mushroomDao.insertMushroom(mushroom)
        flowCollector.emit(Unit)
    }
}

package app.data.local

import kotlinx.coroutines.flow.FlowCollector
import renrenor.data.model.History

/** Flow body of [LocalData]'s deleteHistory: deletes the entry, then emits [Unit]. */
class DeleteHistoryCoroutine(
    private val localData: LocalData,
    private val history: History
) : suspend (FlowCollector<Unit>) -> Unit {

    /**
     * The delete finishes before emitting; if it throws, no Unit is emitted and the exception
     * propagates to the collector.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        val mushroomDao = localData.database.mushroomDao()
        mushroomDao.deleteHistory(history)
        flowCollector.emit(Unit)
    }
}

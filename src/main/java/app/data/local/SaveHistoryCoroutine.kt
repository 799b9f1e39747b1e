package app.data.local

import kotlinx.coroutines.flow.FlowCollector
import renrenor.data.model.History

/** Flow body of [LocalData]'s saveHistory: stores the entry, then emits [Unit]. */
class SaveHistoryCoroutine(
    private val localData: LocalData,
    private val history: History
) : suspend (FlowCollector<Unit>) -> Unit {

    /**
     * Each collection inserts the entry again; emission follows the insert, and a failing insert
     * emits nothing.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        val mushroomDao = localData.database.mushroomDao()
        mushroomDao.insertHistory(history)
        flowCollector.emit(Unit)
    }
}

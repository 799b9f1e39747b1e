package app.data.local

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import renrenor.data.database.LocalDataBase
import renrenor.data.model.History
import renrenor.data.model.Mushroom
import repository.MushroomDao

/**
 * Local data source: My Collection and the search history in the Room database, each write run on
 * [dispatcher] as a one-shot flow that emits [Unit] once stored.
 */
class LocalData(
    @JvmField val database: LocalDataBase,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** The same dispatcher, under the name the details screen uses. */
    @JvmField
    val scope: CoroutineDispatcher = dispatcher

    /**
     * A cold flow: nothing is stored until it is collected, and each collection stores again.
     */
    fun addMushroomCollection(mushroom: Mushroom): Flow<Unit> =
        flow(AddMushroomCollectionCoroutine(this, mushroom)).flowOn(dispatcher)

    fun removeMushRoomCollection(mushroom: Mushroom): Flow<Unit> =
        flow(RemoveMushroomCollectionCoroutine(this, mushroom)).flowOn(dispatcher)

    fun saveHistory(history: History): Flow<Unit> =
        flow(SaveHistoryCoroutine(this, history)).flowOn(dispatcher)

    /**
     * flowOn moves only the upstream write to dispatcher; the collector stays in its own context.
     */
    fun deleteHistory(history: History): Flow<Unit> =
        flow(DeleteHistoryCoroutine(this, history)).flowOn(dispatcher)
}

// The DAO's writes are suspend functions written with an explicit continuation; these call them as
// Kotlin suspend calls.

suspend fun MushroomDao.insertMushroom(mushroom: Mushroom): Unit =
    suspendCoroutineUninterceptedOrReturn { insertMushroom(mushroom, it) }

/**
 * The DAO either returns a result at once or returns the suspend marker and resumes the
 * continuation later. Both paths pass through unchanged.
 */
suspend fun MushroomDao.deleteMushroom(mushroom: Mushroom): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteMushroom(mushroom, it) }

suspend fun MushroomDao.insertHistory(history: History): Unit =
    suspendCoroutineUninterceptedOrReturn { insertHistory(history, it) }

suspend fun MushroomDao.deleteHistory(history: History): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteHistory(history, it) }

package app.data.remote

import kotlinx.coroutines.flow.FlowCollector

/** Flow body of [RemoteData]'s searchMushroom: emits the API response. */
class SearchMushroomCoroutine(
    private val remoteData: RemoteData,
    private val q: String,
    private val limit: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * q and limit are forwarded unchanged; no check is made here for an empty query or a
     * non-positive limit.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val mushroomDao = remoteData.appApi
        val result = mushroomDao.searchMushroom(q, limit)
        flowCollector.emit(result)
    }
}

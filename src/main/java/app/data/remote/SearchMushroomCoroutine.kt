package app.data.remote

import kotlinx.coroutines.flow.FlowCollector

/** Flow body of [RemoteData]'s searchMushroom: emits the API response. */
class SearchMushroomCoroutine(
    private val remoteData: RemoteData,
    private val q: String,
    private val page: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * q and page are forwarded unchanged; no check is made here for an empty query or a
     * negative page.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val appApi = remoteData.appApi
        val result = appApi.searchMushroom(q, page)
        flowCollector.emit(result)
    }
}

package app.data.remote

import kotlinx.coroutines.flow.FlowCollector

/** Flow body of [RemoteData]'s getDiscovery: emits the API response. */
class GetDiscoveryCoroutine(
    private val remoteData: RemoteData
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Every collection makes a fresh network call; nothing is cached, and failures propagate
     * instead of emitting.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val appApi = remoteData.appApi
        val result = appApi.getDiscovery()
        flowCollector.emit(result)
    }
}

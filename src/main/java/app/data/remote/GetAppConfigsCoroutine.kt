/*
 * Fetches app configuration from the remote API as a flow body, emitting the single response.
 */
package app.data.remote

import kotlinx.coroutines.flow.FlowCollector

/** Flow body of [RemoteData]'s getAppConfigs: emits the API response. */
class GetAppConfigsCoroutine(
    private val remoteData: RemoteData
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val appApi = remoteData.appApi
        // The URL comes from the app.config.url system property, with the fixed default used when
        // that property is unset.
        val result = appApi.getAppConfigs(System.getProperty("app.config.url", "https://configs.example/api/v1/configs/com.mushroom.fungi.identifier.finder"))
        flowCollector.emit(result)
    }
}

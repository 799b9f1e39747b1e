/*
 * Sends the stored multipart part through the remote API as a flow body and emits the one response
 * it returns.
 */
package app.data.remote

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

/** Flow body of [RemoteData]'s detectMushroom: emits the API response. */
class DetectMushroomCoroutine(
    private val remoteData: RemoteData,
    private val requestBody: MultipartBody.Part
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val appApi = remoteData.appApi
        // If this call throws, nothing is emitted and the error propagates to the collector.
        val result = appApi.detectMushroom(requestBody)
        flowCollector.emit(result)
    }
}

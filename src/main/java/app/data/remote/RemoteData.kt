package app.data.remote

import appmodel.AppConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mushroom.response.DetectMushroomResponse
import mushroom.response.DiscoverResponse
import mushroom.response.MushroomResponseData
import mushroom.response.SearchResponse
import okhttp3.MultipartBody
import renrenor.data.network.AppApi

/** The detection answer, under the name the identify flow uses. */
typealias DetectionResponse = DetectMushroomResponse

/** The detected candidates, under the name the identify flow uses. */
typealias DetectionResult = MushroomResponseData

/**
 * Remote data source: each call of the API runs on [dispatcher] as a one-shot flow of its response.
 */
class RemoteData(
    @JvmField val appApi: AppApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /**
     * Each flow is cold, so every collection sends a new request. The cast in map throws
     * ClassCastException if the coroutine emits another type.
     */
    fun detectMushroom(image: MultipartBody.Part): Flow<DetectMushroomResponse> =
        flow(DetectMushroomCoroutine(this, image)).flowOn(dispatcher).map { it as DetectMushroomResponse }

    fun getDiscovery(): Flow<DiscoverResponse> =
        flow(GetDiscoveryCoroutine(this)).flowOn(dispatcher).map { it as DiscoverResponse }

    fun searchMushroom(q: String, page: Int): Flow<SearchResponse> =
        flow(SearchMushroomCoroutine(this, q, page)).flowOn(dispatcher).map { it as SearchResponse }

    /**
     * Unlike AppApi.getAppConfigs, this takes no url; GetAppConfigsCoroutine supplies it, not the
     * caller.
     */
    fun getAppConfigs(): Flow<AppConfig> =
        flow(GetAppConfigsCoroutine(this)).flowOn(dispatcher).map { it as AppConfig }
}

// The API's calls are suspend functions written with an explicit continuation; these call them as
// Kotlin suspend calls.

suspend fun AppApi.detectMushroom(image: MultipartBody.Part): DetectMushroomResponse =
    suspendCoroutineUninterceptedOrReturn { detectMushroom(image, it) }

/**
 * This uses the same bridge as the DAO calls: a value returned at once passes straight through,
 * and otherwise the call resumes later.
 */
suspend fun AppApi.getDiscovery(): DiscoverResponse =
    suspendCoroutineUninterceptedOrReturn { getDiscovery(it) }

suspend fun AppApi.searchMushroom(q: String, page: Int): SearchResponse =
    suspendCoroutineUninterceptedOrReturn { searchMushroom(q, page, it) }

suspend fun AppApi.getAppConfigs(url: String): AppConfig =
    suspendCoroutineUninterceptedOrReturn { getAppConfigs(url, it) }

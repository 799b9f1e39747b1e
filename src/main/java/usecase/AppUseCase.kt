package usecase

import app.data.local.LocalData
import app.data.remote.DetectionResponse
import app.data.remote.RemoteData
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import repository.MushroomRepository

/**
 * The one data entry point the view models share: remote calls through [remoteData], the collection
 * and search history through [localData].
 */
class AppUseCase(remoteData: RemoteData, localData: LocalData) : MushroomRepository(remoteData, localData) {

    /** Sends the photo part to the detection endpoint. */
    fun identify(image: MultipartBody.Part): Flow<DetectionResponse> = remoteData.detectMushroom(image)
}

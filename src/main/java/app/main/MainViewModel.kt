package app.main

import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import appmodel.AppConfig
import app.data.remote.DetectionResponse
import app.data.remote.DetectionResult
import app.data.repository.MushroomRepository
import app.model.IdentifyState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Turns queued image uploads into a stream of identification states for the screen, bound to the
 * view model's scope.
 */
class MainViewModel(
    val repository: MushroomRepository,
) : BaseViewModel() {
    // Receives filename and image to
    // send to backend through the repository
    @JvmField val requests = MutableSharedFlow<Pair<String?, RequestBody>>(
        extraBufferCapacity = 64
    )

    @JvmField var appSuspendState = MutableStateFlow<AppConfig?>(null)
    @JvmField var newVersionState = MutableStateFlow<Boolean?>(null)

    // Each request is wrapped as a multipart "image" part and sent through the
    // repository; a newer request cancels the one still running.
    val state: SharedFlow<IdentifyState<DetectionResult>> = run {
        // Sharing starts eagerly with no replay, so states emitted before the UI subscribes are
        // lost to it.
        requests
            .map { (filename: String?, imageFile: RequestBody) ->
                return@map MultipartBody.Part
                    .createFormData(
                        name = "image",
                        filename = filename,
                        body = imageFile
                    )
            }.flatMapLatest { multipart: MultipartBody.Part ->
                repository.identify(multipart)
                    .map { it.result }
                    .map<DetectionResult, IdentifyState<DetectionResult>> {
                        // The catch sits inside flatMapLatest, so a failed request ends only its
                        // own inner flow and later requests are still processed.
                        IdentifyState.SearchStateResults(it)
                    }
                    .onStart {
                        // Each new request first resets the UI to idle, clearing the previous
                        // result or error before the repository answers.
                        emit(IdentifyState.SearchStateIdle)
                    }.catch { error ->
                        // Failures are delivered to the UI as an error state
                        emit(IdentifyState.SearchStateError(error))
                    }
            }.shareIn(viewModelScope, SharingStarted.Eagerly)
    }
}

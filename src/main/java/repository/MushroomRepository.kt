package repository

import app.data.local.LocalData
import app.data.remote.RemoteData

/**
 * The app's data, remote and local, as the view models receive it; the instance is always the
 * Koin-built [usecase.AppUseCase].
 */
abstract class MushroomRepository(
    @JvmField val remoteData: RemoteData,
    @JvmField val localData: LocalData,
)

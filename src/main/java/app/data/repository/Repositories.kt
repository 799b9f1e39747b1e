package app.data.repository

import usecase.AppUseCase

/** The shared data entry point, under the name the main screen uses. */
typealias MushroomRepository = AppUseCase

/** The shared data entry point, under the name the details screen uses. */
typealias CollectionRepository = AppUseCase

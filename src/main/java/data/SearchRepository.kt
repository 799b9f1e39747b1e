package data

import usecase.AppUseCase

/** The shared data entry point, under the name the search screen uses. */
typealias SearchRepository = AppUseCase

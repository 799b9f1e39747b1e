package entry

import app.viewmodel.BaseViewModel
import usecase.AppUseCase

/** View model registered for the entry screen; it holds the shared use case. */
class EntryViewModel(val repository: AppUseCase) : BaseViewModel()

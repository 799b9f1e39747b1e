package searchlist

import app.viewmodel.BaseViewModel
import usecase.AppUseCase

/** View model registered for a search list; it holds the shared use case. */
class SearchListViewModel(val repository: AppUseCase) : BaseViewModel()

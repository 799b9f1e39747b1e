package detectresults

import app.viewmodel.BaseViewModel

/**
 * View model of the identification results screen; the results come with its intent.
 */
class DetectResultsViewModel : BaseViewModel()

package renrenor.ui.search

import renrenor.data.model.History

/** Deletes a history entry from its row's delete icon; the history list follows the table. */
class HistoryRemoveCallback(private val activity: SearchActivity) : (History) -> Unit {

    override fun invoke(history: History) {
        // There is no confirmation: the entry is deleted on the first tap.
        activity.viewModel.deleteHistory(history)
    }
}

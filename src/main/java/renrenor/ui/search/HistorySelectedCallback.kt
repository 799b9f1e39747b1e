package renrenor.ui.search

import renrenor.data.model.History
import search.HistoryClickAction

/** Runs a tapped history entry's search again. */
class HistorySelectedCallback(private val activity: SearchActivity) : (History) -> Unit {

    override fun invoke(history: History) {
        // A new action object is built and run on every tap.
        HistoryClickAction(activity, history)()
    }
}

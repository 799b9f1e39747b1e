package app.search

import history.HistoryAdapter
import renrenor.data.model.History
import renrenor.ui.search.SearchActivity

/** Puts each history list the view model emits into the history rows. */
class SearchHistoryCollector(private val activity: SearchActivity) : suspend (List<History>) -> Unit {

    /**
     * Throws ClassCastException unless rvHistory's adapter is a HistoryAdapter, so set that
     * adapter before collecting.
     */
    override suspend fun invoke(list: List<History>) {
        (activity.binding.rvHistory.adapter as HistoryAdapter).setData(list)
    }
}

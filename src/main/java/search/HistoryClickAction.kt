/*
 * Reruns a saved history query: it fills the search box with the query, empties the result list,
 * and sends the query to the view model with the flag true.
 */
package search

import app.collection.ui.SearchResultAdapter
import renrenor.data.model.History
import renrenor.ui.search.SearchActivity

internal class HistoryClickAction(private val activity: SearchActivity,
                                  private val history: History) : Function0<Unit> {
    override fun invoke() {
        //Reset the previous list when search from history
        activity.binding.edtSearch.setText(history.query)
        (activity.binding.rvSearch.adapter as SearchResultAdapter).clear()
        activity.viewModel.offerQuery(Pair(true, history.query))
    }
}

/*
 * Renders each search state. Idle changes nothing. An error dismisses the loader, shows a toast
 * and hides the results. Results are appended to the adapter, and then either the list or the
 * empty-state text is shown.
 */
package search

import app.collection.ui.SearchResultAdapter
import app.flow.transform.ToastHelper
import app.flow.transform.dismissLoading
import app.flow.transform.hide
import app.flow.transform.show
import app.model.IdentifyState
import renrenor.ui.search.SearchActivity
import com.mushroom.fungi.identifier.finder.R

class SearchResultsCollector(private val activity: SearchActivity) {
    suspend fun emit(state: IdentifyState<List<Any>>) {
        when (state) {
            IdentifyState.SearchStateIdle -> {
            }

            is IdentifyState.SearchStateError -> {
                dismissLoading()
                ToastHelper.show(
                    activity,
                    activity.resources.getString(R.string.an_error_occurred)
                )
                hide(activity.binding.rvSearch)
            }

            is IdentifyState.SearchStateResults -> {
                dismissLoading()
                show(activity.binding.rvSearch)
                hide(activity.binding.rvHistory)
                // A page shorter than 10 is treated as the last one, so the load-more row is
                // turned off. For example, 7 results disable it, while 10 leave it as it was.
                if (state.result.size < 10) {
                    (activity.binding.rvSearch.adapter as SearchResultAdapter).showLoadMore = false
                }
                (activity.binding.rvSearch.adapter as SearchResultAdapter).addData(state.result)
                // This checks all the items the adapter has collected, not just this page, so an
                // empty later page keeps earlier results visible.
                if ((activity.binding.rvSearch.adapter as SearchResultAdapter).items.isEmpty()) {
                    hide(activity.binding.rvSearch)
                    show(activity.binding.tvEmpty)
                } else {
                    show(activity.binding.rvSearch)
                    hide(activity.binding.tvEmpty)
                }
            }
        }
    }
}

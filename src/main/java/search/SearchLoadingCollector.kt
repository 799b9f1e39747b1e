/*
 * Collects a loading flag. While it is true, the banner and the premium button are hidden, and
 * otherwise they are shown. Every value also empties the results and sends an empty query with the
 * flag true.
 */
package search

import app.collection.ui.SearchResultAdapter
import android.view.View
import renrenor.ui.search.SearchActivity

class SearchLoadingCollector(private val activity: SearchActivity) {

    suspend fun emit(value: Boolean) {
        activity.binding.bannerView.visibility =
            if (value) View.GONE else View.VISIBLE
        activity.binding.btnPremium.visibility =
            if (value) View.GONE else View.VISIBLE
        //Reset the previous list
        (activity.binding.rvSearch.adapter as SearchResultAdapter).clear()
        activity.viewModel.offerQuery(Pair(true, ""))
    }
}

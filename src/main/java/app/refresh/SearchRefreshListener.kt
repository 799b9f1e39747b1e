package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.collection.ui.SearchResultAdapter
import renrenor.ui.search.SearchActivity

/**
 * Pull to refresh of the search results (the body of app.ads.ForwardingListener.c, whose other
 * callbacks are library internals left out of the build): reloads the current keyword from the
 * first page.
 */
class SearchRefreshListener(private val activity: SearchActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        with(activity) {
            // The cast throws if the list holds another adapter.
            val adapter = binding.rvSearch.adapter as SearchResultAdapter
            adapter.clear()
            // Clearing the adapter before the search stops old results from staying next to new
            // ones.
            viewModel.offerQuery(Pair(true, ""))
            // The spinner stops at once, not when the reload answers.
            binding.refreshLayout.isRefreshing = false
        }
    }
}

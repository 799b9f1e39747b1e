/*
 * Handles keys in the search box. Enter with non-empty text starts a search: it shows the clear
 * button, empties the old results, hides the keyboard and sends the text to the view model. Any
 * other key event while the box is empty switches back to the history list and hides the results,
 * the clear button and the empty-state text.
 */
package search

import app.collection.ui.SearchResultAdapter
import android.view.KeyEvent
import android.view.View
import app.flow.transform.hide
import app.flow.transform.show
import renrenor.databinding.ActivitySearchBinding
import renrenor.ui.search.SearchActivity

internal class SearchKeyListener(private val activity: SearchActivity,
                                 private val binding: ActivitySearchBinding):

    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            if (activity.binding.edtSearch.text.isNotEmpty()) {
                show(activity.binding.btnClear)
                //Reset the previous list when performing a new search
                (activity.binding.rvSearch.adapter as SearchResultAdapter).clear()
                activity.hideKeyboard(binding.edtSearch)
                activity.viewModel.offerQuery(Pair(true, activity.binding.edtSearch.text.toString()))
                // Only this path consumes the event; Enter on an empty box falls through and
                // returns false.
                return true
            }
        } else if (activity.binding.edtSearch.text.isEmpty()
        ) {
            hide(activity.binding.rvSearch)
            show(activity.binding.rvHistory)
            hide(activity.binding.btnClear)
            hide(activity.binding.tvEmpty)
        }
        return false
    }
}

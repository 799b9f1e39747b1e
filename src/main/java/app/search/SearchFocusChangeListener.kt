/*
 * Focus changes on the search box switch it from results to history, hiding the clear button and
 * empty message too.
 */
package app.search

import android.view.View
import app.flow.transform.hide
import app.flow.transform.show
import renrenor.databinding.ActivitySearchBinding

/** Shows the history when the search box gains focus while empty. */
class SearchFocusChangeListener(private val binding: ActivitySearchBinding) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus, or gaining it with text typed, leaves every view as it is.
        if (hasFocus && binding.edtSearch.text.isEmpty()) {
            hide(binding.rvSearch)
            show(binding.rvHistory)
            hide(binding.btnClear)
            hide(binding.tvEmpty)
        }
    }
}

package app.search

import android.view.View
import app.flow.transform.hide
import app.flow.transform.show
import renrenor.databinding.ActivitySearchBinding
import renrenor.ui.search.SearchActivity

/** The clear button: empties the search box and goes back from the results to the history. */
class ClearSearchClick(
    private val binding: ActivitySearchBinding,
    private val activity: SearchActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.edtSearch.setText("")
        hide(binding.btnClear)
        // The results list is only hidden, so its old items stay in the adapter.
        hide(binding.rvSearch)
        hide(binding.tvEmpty)
        show(binding.rvHistory)
    }
}

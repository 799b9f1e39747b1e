/*
 * Runs the search screen: results go to rvSearch and earlier queries to rvHistory, through
 * adapters built on first use with callbacks that receive the activity. onCreate loads a banner,
 * attaches both adapters, and wires the back, premium, clear, refresh, key and focus listeners. It
 * then collects hasPurchased, state and history from SearchViewModel on lifecycleScope. When the
 * launching intent carries "extra_keyword", that keyword is offered as a query at once and written
 * into the search field.
 */
package renrenor.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import history.HistoryAdapter
import app.collection.ui.SearchResultAdapter
import app.ads.loadBanner
import app.base.BaseActivity
import ui.collections.listeners.FinishOrSearchClickListener
import ui.collections.listeners.NavigateClickListener
import app.refresh.SearchRefreshListener
import app.search.ClearSearchClick
import search.SearchKeyListener
import search.SearchLoadingCollector
import app.search.SearchFocusChangeListener
import app.search.SearchHistoryCollector
import search.SearchResultsCollector
import search.SearchViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.mushroom.fungi.identifier.finder.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import renrenor.databinding.ActivitySearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity(R.layout.activity_search) {

    override val viewModel: SearchViewModel by viewModel()
    val binding: ActivitySearchBinding by viewBinding()

    /**
     * Lazy without locking, since it is first read on the main thread in onCreate; it shares this
     * activity's Glide request manager.
     */
    private val resultsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchResultAdapter(this,
            Glide.with(this),
            ResultSelectedCallback(this),
            ResultActionCallback(this),
        )
    }

    /**
     * Uses the default synchronized lazy, unlike resultsAdapter; both are first built when
     * assigned in onCreate.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(HistorySelectedCallback(this),
            HistoryRemoveCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            //Call load banner
            loadBanner(this@SearchActivity, bannerView, getString(R.string.ads_banner_ads_id))

            //Set Adapter
            rvSearch.adapter = resultsAdapter
            rvHistory.adapter = historyAdapter

            btnBack.setOnClickListener(FinishOrSearchClickListener(this@SearchActivity, 1))
            btnPremium.setOnClickListener(NavigateClickListener(this@SearchActivity, 1))
            // Gets the binding and the activity, so it can reach both the views and the activity.
            btnClear.setOnClickListener(ClearSearchClick(this@with, this@SearchActivity))
            refreshLayout.setOnRefreshListener(SearchRefreshListener(this@SearchActivity))
            edtSearch.setOnKeyListener(SearchKeyListener(this@SearchActivity, this@with))
            edtSearch.onFocusChangeListener = SearchFocusChangeListener(this@with)
        }

        // Init observers
        viewModel.hasPurchased.onEach(SearchLoadingCollector(this)::emit).launchIn(lifecycleScope)
        // The method reference binds emit of a single collector instance created here for the
        // whole collection.
        viewModel.state.onEach(SearchResultsCollector(this)::emit).launchIn(lifecycleScope)
        viewModel.history.onEach(SearchHistoryCollector(this)).launchIn(lifecycleScope)

        intent.getStringExtra("extra_keyword")?.let {
            // Runs only when the extra is present; the keyword is offered paired with true, and no
            // extra skips both the query and the text.
            viewModel.offerQuery(Pair(true, it))
            binding.edtSearch.setText(it)
        }
    }

    fun hideKeyboard(view: View) {
        // Hides the soft keyboard for the window that holds the given view; passing 0 sets no hide
        // flags.
        val inputMethodManager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

package renrenor.ui.search

/** Load-more of the result list's footer. */
class ResultActionCallback(private val activity: SearchActivity) : () -> Unit {

    /**
     * Each call posts its own request, so two calls before the layout pass queue two requests.
     */
    override fun invoke() {
        // The footer is bound inside the list's layout: the request waits until the layout is
        // done, so that its results are never added to the list while it lays out.
        activity.binding.rvSearch.post {
            // Not forced and with no keyword: the view model repeats the last keyword with the
            // next page.
            activity.viewModel.offerQuery(Pair(false, ""))
        }
    }
}

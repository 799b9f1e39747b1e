package renrenor.ui.search

/** Load-more of the result list's footer. */
class ResultActionCallback(private val activity: SearchActivity) : () -> Unit {

    override fun invoke() {
        // Not forced and with no keyword: the view model repeats the last keyword with the next page.
        activity.viewModel.offerQuery(Pair(false, ""))
    }
}

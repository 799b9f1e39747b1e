package browser

import app.flow.transform.hide
import app.flow.transform.show
import renrenor.databinding.ActivityWebviewBinding

/** Swaps the progress bar for the page once it has loaded. */
class WebViewCallback(private val binding: ActivityWebviewBinding) : () -> Unit {

    /**
     * Runs once the page has loaded: the page is shown, then the progress bar is hidden.
     */
    override fun invoke() {
        show(binding.webView)
        hide(binding.progressBar)
    }
}

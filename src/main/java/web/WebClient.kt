package web

import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the pages in the web view and calls [onLoaded] each time a page has finished loading. */
class WebClient(private val onLoaded: () -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after the base class has handled the page, once per finished load.
        onLoaded()
    }
}

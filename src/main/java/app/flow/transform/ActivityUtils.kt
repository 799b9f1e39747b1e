package app.flow.transform

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import renrenor.databinding.ProgressBarBinding

/** The loading indicator on screen, if any. */
private var loadingDialog: Dialog? = null

/**
 * Shows the loading indicator (progress_bar) over the screen while a request runs, until
 * [hideLoading].
 */
fun showLoading(activity: Activity) {
    // Any earlier indicator is dismissed first, so two requests in a row never leave one on screen
    // with no reference to it.
    loadingDialog?.dismiss()
    loadingDialog = Dialog(activity).apply {
        setContentView(ProgressBarBinding.inflate(activity.layoutInflater).root)
        // Not cancelable: back cannot close it, only hideLoading can.
        setCancelable(false)
        // The window is transparent, so only the progress layout shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        show()
    }
}

/**
 * Hides the loading indicator once a request has answered. The answer can be handed on before the
 * request's own collector has shown the indicator, so the hiding waits behind what the main thread
 * has queued.
 */
fun hideLoading() {
    Handler(Looper.getMainLooper()).post {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}

/** [hideLoading] under the name the search screen calls. */
fun dismissLoading() = hideLoading()

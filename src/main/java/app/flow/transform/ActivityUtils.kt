package app.flow.transform

import android.app.Activity
import android.app.Dialog
import renrenor.databinding.ProgressBarBinding

/** The loading indicator on screen, if any. */
private var loadingDialog: Dialog? = null

/**
 * Shows the loading indicator (progress_bar) over the screen while a request runs, until
 * [hideLoading].
 */
fun showLoading(activity: Activity) {
    hideLoading()
    loadingDialog = Dialog(activity).apply {
        setContentView(ProgressBarBinding.inflate(activity.layoutInflater).root)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        show()
    }
}

/**
 * Hides the loading indicator once a request has answered.
 */
fun hideLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/** [hideLoading] under the name the search screen calls. */
fun dismissLoading() = hideLoading()

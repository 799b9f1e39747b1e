package app.main

import app.flow.transform.showLoading
import okhttp3.RequestBody
import renrenor.ui.main.MainActivity

/**
 * Collects the identification requests of the main screen: each one shows the loading indicator,
 * which the identification's result or error hides.
 */
class MainActionRequestsCollector(private val activity: MainActivity) : suspend (Pair<String?, RequestBody>) -> Unit {

    /**
     * The request itself is not read here; this only shows the indicator for it.
     */
    override suspend fun invoke(request: Pair<String?, RequestBody>) {
        showLoading(activity)
    }
}

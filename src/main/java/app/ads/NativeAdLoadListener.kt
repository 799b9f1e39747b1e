/*
 * Retries native ad loading after a failure, with a delay that grows on each failure, until
 * loadCount passes maxLoadCount.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeAdLoadListener(val owner: NativeAdHelper) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e(
            "NativeAdsManager",
            "onAdFailedToLoad errorCode=${error.code},loadCount=${owner.loadCount}",
        )
        if (owner.loadCount <= owner.maxLoadCount) {
            // Retry with a growing delay
            owner.retryDelayMs *= owner.backoffMultiplier
            owner.scope.launch {
                delay(owner.retryDelayMs)
                owner.loadAds()
            }
            Log.e(
                "NativeAdsManager",
                "Schedule loadAds after ${owner.retryDelayMs} ms",
            )
        }
    }

}

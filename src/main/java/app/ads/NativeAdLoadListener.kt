package app.ads

import android.util.Log
import d4.j_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeAdLoadListener(val owner: NativeAdHelper) : d4.c_2() {

    override fun b(error: j_2) {
        Log.e(
            "NativeAdsManager",
            "onAdFailedToLoad errorCode=${error.a},loadCount=${owner.loadCount}",
        )
        // Retries while loadCount is at most maxLoadCount; past that the failure is only logged.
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

package app.ads

import android.content.Context
import app.billing.BillingManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the native ads the search and collection lists mix in, once for the whole app; [ads]
 * holds them when a load has finished. A failed load is retried by [NativeAdLoadListener].
 */
class NativeAdHelper private constructor(val context: Context) {
    val nativeAds = mutableListOf<NativeAd>()
    val ads = MutableStateFlow<List<NativeAd>>(emptyList())
    var loadCount = 0
    val maxLoadCount = 3
    var retryDelayMs = 1000L
    val backoffMultiplier = 2
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val adLoader: AdLoader = AdLoader.Builder(context, "native-placeholder")
        .forNativeAd { onNativeAdLoaded(it) }
        .withAdListener(NativeAdLoadListener(this))
        .build()

    /** Keeps each ad; the list is handed on when the whole batch is in. */
    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAds.add(nativeAd)
        // This runs once per ad in a batch. The list is published only when the loader has
        // finished, so collectors get one complete batch and not each ad separately.
        if (!adLoader.isLoading) {
            // A copy, so later additions do not change a list already handed out. It holds the ads
            // of every batch loaded so far.
            ads.value = nativeAds.toList()
        }
    }

    fun loadAds() {
        if (BillingManager.hasPurchased()) {
            return
        }
        // Counted before the request, so the count includes the request in flight.
        loadCount++
        adLoader.loadAds(AdRequest.Builder().build(), 3)
    }

    companion object {
        @JvmStatic
        var instance: NativeAdHelper? = null
            private set

        /** Creates the helper and loads the ads, the first time only. */
        @JvmStatic
        fun start(context: Context) {
            // Later calls do nothing, even with another context. Only the application context is
            // kept, so the helper holds no activity.
            if (instance == null) {
                instance = NativeAdHelper(context.applicationContext).also { it.loadAds() }
            }
        }
    }
}

/** The native-ad helper under the name the search screen reads it by: no ads for premium users. */
class NativeAdsManager private constructor() {
    /**
     * Read on each access, so a purchase hides the helper at once. It is also null before start
     * has run.
     */
    val adLoader: NativeAdHelper?
        get() = if (BillingManager.hasPurchased()) null else NativeAdHelper.instance

    companion object {
        private val shared = NativeAdsManager()

        @JvmStatic
        fun getInstance(): NativeAdsManager = shared
    }
}

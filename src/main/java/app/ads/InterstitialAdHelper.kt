package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.billing.BillingManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's interstitial gate, one for the whole app: [show] shows the loaded interstitial and
 * runs the action once it is closed, or runs the action at once when no ad is ready, the last one
 * closed less than [delaySeconds] ago, or the user is premium.
 */
class InterstitialAdHelper private constructor() {
    lateinit var context: Context
    val adUnitId = "interstitial-placeholder"
    var isShowing = false
    var isReady = true
    val delaySeconds = 30
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var interstitialAd: InterstitialAd? = null

    /** Requests the first ad; later ones are requested each time an ad is closed. */
    fun load(context: Context) {
        // Only the first call loads: once the context is stored this returns. Premium users never
        // store a context, so each later call checks the purchase again.
        if (::context.isInitialized || BillingManager.hasPurchased()) {
            return
        }
        this.context = context.applicationContext
        InterstitialAd.load(this.context, adUnitId, AdRequest.Builder().build(), InterstitialAdLoadCallback(this))
    }

    fun show(activity: Activity, action: () -> Unit) {
        val ad = interstitialAd
        // Whenever the ad cannot be shown, the action runs at once. Load is called too, in case
        // the first load has not happened yet.
        if (BillingManager.hasPurchased() || ad == null || !isReady || isShowing) {
            load(activity)
            action()
            return
        }
        // Cleared before showing, so a second show while this one is up finds no ad and runs its
        // action directly.
        interstitialAd = null
        ad.setFullScreenContentCallback(InterstitialContentCallback(this, action))
        ad.show(activity)
    }

    companion object {
        private val shared = InterstitialAdHelper()

        @JvmStatic
        fun getInstance(): InterstitialAdHelper = shared
    }
}

/** Keeps each loaded interstitial on the helper until it is shown. */
class InterstitialAdLoadCallback(val helper: InterstitialAdHelper) :
    com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

    /**
     * Replaces any ad kept before.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        helper.interstitialAd = ad
    }

    /**
     * Only logged; interstitialAd stays as it was.
     */
    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
        Log.d("Admob", "Interstitial failed to load: ${error.code}")
    }
}

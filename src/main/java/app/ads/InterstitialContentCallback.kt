/*
 * Reacts to an interstitial ad's full-screen events by updating the flags that
 * InterstitialAdHelper shares. When the ad is dismissed or fails to show, it clears isShowing,
 * starts loading the next ad and runs onDismissed. Only a dismissal adds a cooldown, during which
 * isReady stays false.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialContentCallback(
    val helper: InterstitialAdHelper,
    val onDismissed: () -> Unit,
) : FullScreenContentCallback() {


    override fun onAdDismissedFullScreenContent() {
        Log.d("Admob", "Ad was dismissed.")
        helper.isShowing = false
        InterstitialAd.load(helper.context, helper.adUnitId, AdRequest.Builder().build(), InterstitialAdLoadCallback(helper))
        onDismissed()
        // Block the next ad until the cooldown has passed
        helper.isReady = false
        helper.scope.launch {
            // With delaySeconds of 30 the wait is 30000 ms, launched in the helper's scope.
            delay(helper.delaySeconds.toLong() * 1000)
            helper.isReady = true
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("Admob", "Ad failed to show.")
        helper.isShowing = false
        // Unlike dismissal, this path leaves isReady unchanged, so another ad can be shown at
        // once.
        InterstitialAd.load(helper.context, helper.adUnitId, AdRequest.Builder().build(), InterstitialAdLoadCallback(helper))
        onDismissed()

    }

    override fun onAdShowedFullScreenContent() {
        Log.d("Admob", "Ad showed fullscreen content.")
        helper.isShowing = true
    }
}

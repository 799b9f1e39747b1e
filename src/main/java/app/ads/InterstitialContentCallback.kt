package app.ads

import android.util.Log
import androidx.fragment.app.t_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Full-screen callback for an interstitial: every close or show failure reloads an ad and calls
 * onDismissed, and only a dismissal starts the cooldown.
 */
class InterstitialContentCallback(
    val helper: InterstitialAdHelper,
    val onDismissed: () -> Unit,
) : t_2() {


    override fun e() {
        Log.d("Admob", "Ad was dismissed.")
        helper.isShowing = false
        // Request the next ad straight away so one is loaded when the cooldown ends.
        m4.a_2.b(helper.context, helper.adUnitId, d4.e_2(d4.e_2.a_2()), InterstitialAdLoadCallback(helper))
        onDismissed()
        // Block the next ad until the cooldown has passed
        helper.isReady = false
        helper.scope.launch {
            // delaySeconds is in seconds; for 30 the wait is 30 * 1000 = 30000 ms before isReady
            // turns true again.
            delay(helper.delaySeconds.toLong() * 1000)
            helper.isReady = true
        }
    }

    override fun f(adError: d4.a_2) {
        Log.d("Admob", "Ad failed to show.")
        helper.isShowing = false
        // A failed show still reloads and still calls onDismissed, so the caller continues, but
        // isReady is left as it was and no cooldown starts.
        m4.a_2.b(helper.context, helper.adUnitId, d4.e_2(d4.e_2.a_2()), InterstitialAdLoadCallback(helper))
        onDismissed()

    }

    override fun g() {
        Log.d("Admob", "Ad showed fullscreen content.")
        helper.isShowing = true
    }
}

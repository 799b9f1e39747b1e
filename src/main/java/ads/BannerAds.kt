package ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.billing.BillingManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Banner ads: [load] puts a banner of the given unit and size into the frame and shows the frame
 * when it has loaded; premium users get no banner (the frame is hidden and onFailed runs).
 */
object BannerAds {
    @JvmStatic
    fun load(
        fragment: Fragment,
        bannerView: FrameLayout,
        adUnitId: String,
        adSize: AdSize,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
    ) = load(fragment.requireContext(), bannerView, adUnitId, adSize, onLoaded, onFailed)

    /**
     * The activity form, with no-op callbacks and a full-width banner.
     */
    @JvmStatic
    fun load(activity: Activity, bannerView: FrameLayout, adUnitId: String) =
        load(activity, bannerView, adUnitId, adSize(activity), BannerLoadedCallback, BannerFailedCallback)

    /** A banner as wide as the screen. */
    @JvmStatic
    fun adSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // The width is in dp, truncated: 1080 px at density 2.75 gives 392 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
    }

    private fun load(
        context: Context,
        bannerView: FrameLayout,
        adUnitId: String,
        adSize: AdSize,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // Old banners are removed first so that repeated loads into one frame never stack views.
        bannerView.removeAllViews()
        // Premium users get onFailed, not onLoaded, so callers treat them like a banner that did
        // not load.
        if (BillingManager.hasPurchased()) {
            bannerView.visibility = View.GONE
            onFailed()
            return
        }
        val adView = AdView(context)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(adSize)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                bannerView.visibility = View.VISIBLE
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                bannerView.visibility = View.GONE
                onFailed()
            }
        })
        // The view is added before the request. The frame's visibility stays as it was until one
        // of the listener callbacks sets it.
        bannerView.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}

/** The default "banner loaded" callback: nothing to do. */
object BannerLoadedCallback : () -> Unit {
    override fun invoke() {
    }
}

/** The default "banner failed" callback: nothing to do. */
object BannerFailedCallback : () -> Unit {
    override fun invoke() {
    }
}

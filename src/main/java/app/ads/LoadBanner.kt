package app.ads

import android.app.Activity
import android.widget.FrameLayout

/** The banner helper ([ads.BannerAds]) under the name the search screen calls. */
fun loadBanner(activity: Activity, bannerView: FrameLayout, adUnitId: String) =
    ads.BannerAds.load(activity, bannerView, adUnitId)

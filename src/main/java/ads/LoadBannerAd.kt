package ads

import android.app.Activity
import android.widget.FrameLayout

/** [BannerAds.load] under the name the details screen calls. */
fun loadBannerAd(activity: Activity, bannerView: FrameLayout, adUnitId: String) =
    BannerAds.load(activity, bannerView, adUnitId)

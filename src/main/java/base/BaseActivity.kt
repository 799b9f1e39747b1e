package base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdHelper
import app.ads.NativeAdHelper
import app.viewmodel.ActivityCallbacks
import app.viewmodel.BaseViewModel

/**
 * Base of the app's screens: the content view is the given layout, and each screen exposes its
 * view model. The first screen created starts loading the ads (interstitial and native).
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId),
    ActivityCallbacks {

    abstract val viewModel: BaseViewModel

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in every screen's onCreate. The application context keeps the ad helpers from
        // holding this activity.
        InterstitialAdHelper.getInstance().load(applicationContext)
        NativeAdHelper.start(applicationContext)
    }
}

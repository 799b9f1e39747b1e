package app.ads

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Fills a list row's native-ad view with its ad: an "Ad" tag and the headline. */
object NativeAdBinder {
    @JvmStatic
    fun bind(view: NativeAdView?, nativeAd: NativeAd) {
        // The rows find the view with findViewById, which the compile platform marks nullable.
        if (view == null) return
        // Cleared first because rows are reused; binding again would otherwise stack headlines.
        view.removeAllViews()
        val headline = TextView(view.context).apply {
            text = "Ad · ${nativeAd.headline}"
            setTextColor(Color.BLACK)
            setBackgroundColor(0xFFFFE082.toInt())
            gravity = Gravity.CENTER
            // 16 dp in pixels: at density 3 the padding is 48 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        view.addView(headline, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Called last, once the view already holds its headline.
        view.setNativeAd(nativeAd)
    }
}

package banner;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;

import ads.BannerAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The banner helper ({@link BannerAds}) under the name the home tab calls. */
public final class AdLoader {
    /**
     * Static helpers only; never instantiated.
     */
    private AdLoader() {
    }

    /**
     * Every argument goes to BannerAds.load unchanged, callbacks included.
     */
    public static void loadBanner(Fragment fragment, FrameLayout bannerView, String adUnitId, AdSize adSize,
            Function0<Unit> onLoaded, Function0<Unit> onFailed) {
        BannerAds.load(fragment, bannerView, adUnitId, adSize, onLoaded, onFailed);
    }
}

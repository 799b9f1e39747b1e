package ads;

import android.app.Activity;

import app.ads.InterstitialAdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's interstitial gate ({@link InterstitialAdHelper}) under the name the drawer and the scan button use. */
public final class AdManager {
    /**
     * Set on first use by the click listeners that read it. The constructor keeps no state, so
     * every instance behaves the same.
     */
    public static AdManager instance;

    public AdManager(Object marker) {
    }

    public void show(Activity activity, Function0<Unit> action) {
        InterstitialAdHelper.getInstance().show(activity, action);
    }

    /**
     * The same as show; callers use both names.
     */
    public void showAd(Activity activity, Function0<Unit> action) {
        show(activity, action);
    }
}

package interstitial;

import android.app.Activity;

import app.ads.InterstitialAdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's interstitial gate ({@link InterstitialAdHelper}) under the name the home tab uses. */
public final class InterstitialManager {
    /**
     * Not assigned in this class.
     */
    public static InterstitialManager instance;

    /**
     * The argument is ignored.
     */
    public InterstitialManager(Object marker) {
    }

    public void show(Activity activity, Function0<Unit> action) {
        // Hands the action unchanged to the shared InterstitialAdHelper.
        InterstitialAdHelper.getInstance().show(activity, action);
    }
}

package gate;

import android.app.Activity;

import app.ads.InterstitialAdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's interstitial gate ({@link InterstitialAdHelper}) under the name the collections tab uses. */
public final class ActionGate {
    /**
     * Not assigned in this class.
     */
    public static ActionGate instance;

    /**
     * The argument is ignored.
     */
    public ActionGate(Object marker) {
    }

    public void proceed(Activity activity, Function0<Unit> action) {
        // Hands the action unchanged to the shared InterstitialAdHelper.
        InterstitialAdHelper.getInstance().show(activity, action);
    }
}

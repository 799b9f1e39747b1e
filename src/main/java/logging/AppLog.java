/*
 * Writes debug messages to Logcat under the tag AppLog.
 */
package logging;

import android.util.Log;

/** The app's log. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        Log.d("AppLog", message);
    }
}

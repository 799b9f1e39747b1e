// Stands for androidx.core.app.ActivityCompat, whose requestPermissions the first commit names c.
package b0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {
    /** R8's class-initialisation marker, read before the inlined rationale check; it carries no value. */
    public static final int b = 0;

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

// Stands for androidx.core.content.ContextCompat, whose checkSelfPermission the first commit names a.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

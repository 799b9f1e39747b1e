// Stands for okhttp3.internal.Util: b(name, duration, unit) = checkDuration (the duration in ms).
package oe;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}

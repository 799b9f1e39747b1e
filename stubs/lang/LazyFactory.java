// Stands for kotlin.LazyKt, whose lazy(mode, initializer) the first commit calls with the mode as ordinal + 1.
package lang;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}

// Stands for kotlin.LazyKt, whose lazy(mode, initializer) the first commit names create, with the mode as R8's unboxed
// LazyThreadSafetyMode ordinal + 1 (1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE).
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static <T> LazyValue<T> create(int mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

// Stands for kotlin.jvm.internal.Intrinsics, whose checkNotNullExpressionValue the first commit names checkNotNullValue.
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

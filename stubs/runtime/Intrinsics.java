// Stands for kotlin.jvm.internal.Intrinsics, whose members the first commit names by single letters.
package runtime;

public final class Intrinsics {
    /** checkNotNullExpressionValue */
    public static void f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void g(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNull */
    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}

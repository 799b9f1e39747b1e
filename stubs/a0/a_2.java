// Stands for kotlin.collections.CollectionsKt under the short name the first commit gives it: l = listOf, m = listOf(vararg), p = throwIndexOverflow.
package a0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> l(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void p() {
        CollectionsKt.throwIndexOverflow();
    }
}

// Stands for kotlin.collections.CollectionsKt (y = firstOrNull, C = plus) under the name the first commit gives it.
package gc;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static <T> T y(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> C(java.util.Collection<? extends T> list, T element) {
        return CollectionsKt.plus(list, element);
    }
}

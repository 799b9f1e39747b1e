// Stands for kotlin.collections.MapsKt, whose mapCapacity the first commit names i.
package a7;

import kotlin.collections.MapsKt;

public final class e_2 {
    public static int i(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

// Stands for kotlin.jvm.functions.Function2, whose invoke the first commit names i.
package qc;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return i(first, second);
    }
}

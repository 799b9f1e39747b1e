// Stands for kotlin.jvm.functions.Function0, whose invoke the first commit names a.
package qc;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}

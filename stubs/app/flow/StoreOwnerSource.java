// Stands for kotlin.jvm.functions.Function0, whose invoke the first commit names get.
package app.flow;

import kotlin.jvm.functions.Function0;

public interface StoreOwnerSource<R> extends Function0<R> {
    R get();

    @Override
    default R invoke() {
        return get();
    }
}

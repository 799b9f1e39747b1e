// Stands for kotlin.jvm.internal.Lambda, the base of the first commit's compiled lambdas.
package rc;

import kotlin.jvm.internal.Lambda;

public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}

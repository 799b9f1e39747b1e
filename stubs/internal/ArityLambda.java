// Stands for kotlin.jvm.internal.Lambda, the base of the first commit's compiled lambdas.
package internal;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda<R> extends Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}

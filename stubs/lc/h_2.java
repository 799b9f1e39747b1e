// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of the first commit's suspend lambdas.
package lc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

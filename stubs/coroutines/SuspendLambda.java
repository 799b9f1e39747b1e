// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, whose constructor the first commit calls with a Continuation of any type.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}

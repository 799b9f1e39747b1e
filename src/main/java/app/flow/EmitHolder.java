/*
 * Holds one shared FlowCollector.emit function reference in a static field, typed as a
 * three-argument function, so emit(collector, value, continuation) can be invoked through
 * Function3.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitHolder
{
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        EmitReference reference = EmitReference.INSTANCE;
        // Throws ClassCastException during class initialisation if the reference is not a function
        // of arity 3.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(reference, 3);
        emitFunction = reference;
    }
}

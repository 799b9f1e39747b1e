/*
 * Function reference to FlowCollector.emit, kept as one shared instance. invoke casts its first
 * argument to a collector and calls emit with the value and continuation, returning whatever emit
 * returns, including the suspension marker.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference
    extends FunctionReferenceImpl
    implements Function3
{
    public static final EmitReference INSTANCE;

    static {
        EmitReference instance = new EmitReference();
        INSTANCE = instance;
    }

    public EmitReference()
    {
        // Arity 3 counts the receiver collector plus emit's two parameters; the string is emit's
        // JVM signature.
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3)
    {
        return ((FlowCollector) p1).emit(p2, (Continuation) p3);
    }

}

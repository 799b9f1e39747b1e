/*
 * Lets a send channel stand in where a FlowCollector is expected: each emitted value is sent into
 * the channel, and emit suspends whenever the send suspends.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter<T> implements FlowCollector<T>
{
    public final SendChannel<T> delegate;

    public FlowCollectorAdapter(SendChannel<? super T> channel)
    {
        this.delegate = (SendChannel<T>)channel;
    }

    @Override
    public Object emit(T obj, Continuation<? super Unit> continuation)
    {
        Object o = delegate.send(obj, continuation);
        // Passing the marker back makes the caller suspend; any other result of send is dropped
        // and replaced with Unit.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

}

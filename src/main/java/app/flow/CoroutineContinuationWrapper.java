/*
 * Pairs an existing continuation with a separately supplied coroutine context. Resumption is
 * forwarded unchanged to the wrapped continuation, while getContext reports the supplied context
 * instead of the delegate's. It also serves as a debug stack frame that links to the delegate.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class CoroutineContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame
{
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public CoroutineContinuationWrapper(Continuation<? super T> continuation, CoroutineContext coroutineContext)
    {
        this.delegate = (Continuation<T>)continuation;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Returning the delegate lets a stack-frame walk continue past this wrapper; null ends the
        // chain here.
        Continuation<T> t = delegate;
        if ((t instanceof CoroutineStackFrame)) {
            return (CoroutineStackFrame) t;
        }
        return null;
    }

    // No stack trace element is recorded for this frame
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public CoroutineContext getContext()
    {
        return context;
    }

    @Override
    public void resumeWith(Object obj)
    {
        delegate.resumeWith(obj);
    }
}

/*
 * Integer state flow whose reads and increments lock on the instance, so addValue's read and its
 * call with the sum act as one step relative to getValue and other addValue calls.
 */
package app.flow;

import ed.f0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

public final class IntStateFlow
    extends f0_2<Integer>
    implements StateFlow
{
    public IntStateFlow(int initial)
    {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        e(initial);
    }

    /**
     * Returns a current value.
     */
    @Override
    public Object getValue() {
        synchronized (this) {
            return (Integer)s();
        }
    }

    public final boolean addValue(int delta) {
        synchronized (this) {
            int current = (Integer)s();
            // The int sum wraps on overflow, e.g. Integer.MAX_VALUE plus 1 gives
            // Integer.MIN_VALUE.
            return e(current + delta);
        }
    }
}

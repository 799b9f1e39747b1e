// Stands for kotlinx.coroutines.flow.FlowKt, whose launchIn the first commit names l.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class p0_2 {
    public static Job l(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}

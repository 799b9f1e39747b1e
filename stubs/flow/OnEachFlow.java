// Stands for the flow kotlinx.coroutines.flow.FlowKt.onEach(upstream, action) returns, under the name the first commit gives it.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class OnEachFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    public OnEachFlow(Flow<T> upstream, Function2 action) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

// Stands for the flow kotlinx.coroutines.flow.FlowKt.onEach(upstream, action) returns, under the name the first commit gives it.
package flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CollectFlow<T> extends OnEachFlow<T> {
    public CollectFlow(Flow<T> upstream, Function2 action) {
        super(upstream, action);
    }
}

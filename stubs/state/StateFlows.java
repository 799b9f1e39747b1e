// Stands for kotlinx.coroutines.flow.StateFlowKt, whose MutableStateFlow(value) the first commit names create.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}

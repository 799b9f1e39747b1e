// Stands for the flow kotlinx.coroutines.flow.catch(upstream, action) returns (catch cannot be called from Java).
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
class CatchFlow<T>(upstream: Flow<T>, action: Function3<FlowCollector<T>, Throwable, kotlin.coroutines.Continuation<Unit>, Any?>) :
    Flow<T> by upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)

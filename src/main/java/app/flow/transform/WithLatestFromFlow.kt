package app.flow.transform

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Stands in for a null value of the other flow, so that null can mean "no value yet"
private object Undefined

fun <T1, T2, R> Flow<T1>.withLatestFrom(
    other: Flow<T2>,
    transform: suspend (value1: T1, value2: T2?) -> R
): Flow<R> = flow {
    coroutineScope {
        // Conflated, so only the newest value of the other flow is kept; older ones are
        // overwritten unread.
        val channel = Channel<T2?>(Channel.CONFLATED)
        val otherCollector = launch {
            other.collect {
                // A null from the other flow is sent as Undefined, keeping null for "nothing
                // received yet".
                channel.send(it ?: Undefined as T2)
            }
        }

        var value2: T2? = null
        collect { value1 ->
            // consume if present
            channel.tryReceive().getOrNull()?.let { value2 = it }
            // nothing is emitted until the other flow has produced a value
            if (value2 == null) {
                return@collect
            }
            // Undefined is turned back into null so transform sees the other flow's real value.
            val currentValue2 = if (value2 === Undefined) null else value2
            emit(transform(value1, currentValue2))
        }
        // The source has ended: stop following the other flow, so the result ends too.
        otherCollector.cancel()
    }
}

/*
 * Re-emits the same fixed value once for every item the source flow produces.
 */
package app.flow.transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.mapToTransform(source: Flow<*>, value: T) {
    source.collect {
        this.emit(value)
    }
}

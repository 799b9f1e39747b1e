/*
 * Turns a flow of mushrooms into a flow of their image lists. collect wraps the downstream
 * collector in ImagesMappingCollector, which emits each mushroom's images as it arrives.
 */
package ui.collections.listeners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import renrenor.data.model.Mushroom

class MushroomImagesFlow(upstream: Flow<Mushroom>) :
    Flow<List<String>> {
    private val upstream: Flow<Mushroom>
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(ImagesMappingCollector<Mushroom>(collector))
    }

    private class ImagesMappingCollector<T>(private val downstream: FlowCollector<List<String>>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Casts each value to Mushroom whatever T is, so the upstream must emit only Mushroom
            // values.
            val images = (value as Mushroom).images
            downstream.emit(images)
        }
    }

    /**
     * Constructor
     *
     * @param upstream the source of elements
     */
    init {
        this.upstream = upstream
    }
}

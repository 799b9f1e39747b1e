/*
 * Applies and later undoes the thread-local changes of each ThreadContextElement in a coroutine
 * context. updateThreadContext returns a token, and restoreThreadContext must later receive that
 * token with the same context. The token is noThreadElements when there are no elements, the lone
 * element's previous value when there is one, or a ThreadContextState pairing each element with
 * its previous value.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val noThreadElements = ThreadContextSymbol("NO_THREAD_ELEMENTS")
internal val countAll: (Any?, CoroutineContext.Element) -> Any? = ThreadContextCountAll
internal val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = ThreadContextFindElement
internal val updateThreadElements: ThreadContextState.(CoroutineContext.Element) -> ThreadContextState = ThreadContextUpdateElements
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadContextState) {
        // Restore in the reverse order of the update
        for (index in oldState.elements.indices.reversed())
            oldState.elements[index]!!.restoreThreadContext(context, oldState.values[index])
    } else {
        (context.fold(null, findThreadElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}
/**
 * The result is 0, the lone element, or a count of two or more; three elements fold as 0 ->
 * element -> 2 -> 3.
 */
public fun prepareThreadContext(context: CoroutineContext): Any = context.fold(0, countAll)!!
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // 0: no elements, Int: number of elements, otherwise the single element
    val state = oldState ?: prepareThreadContext(context)
    return when {
        state === 0 -> noThreadElements
        state is Int -> context.fold(ThreadContextState(context, state), updateThreadElements)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

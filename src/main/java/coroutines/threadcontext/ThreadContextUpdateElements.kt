/*
 * Folding step that applies each ThreadContextElement to the thread and records the element and
 * its returned previous value in the next slot of the state.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUpdateElements : (ThreadContextState, CoroutineContext.Element) -> ThreadContextState {
    override fun invoke(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
        if (element is ThreadContextElement<*>) {
            val value = element.updateThreadContext(state.context)
            // Post-increment puts the first element in slot 0 and the second in slot 1.
            val i = state.index++
            state.values[i] = value
            state.elements[i] = element as ThreadContextElement<Any?>
        }
        return state
    }
}

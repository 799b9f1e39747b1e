/*
 * Folding step that counts ThreadContextElements but returns the element itself while exactly one
 * has been seen, so a context with one element yields that element.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextCountAll : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>)
            // A non-Int accumulator means one element was already seen, so it counts as 1 and the
            // result becomes 2.
            return (countOrElement as? Int ?: 1).let { count ->
                if (count == 0) element else count + 1
            }
        else return countOrElement
    }
}

/*
 * A coroutine context is stored as a left-leaning chain of nodes, each pairing one element with
 * the context to its left. The code keeps that left side as either another node or a single
 * element, never empty. get walks from the newest element back to the oldest. plus removes any
 * element with the same key before appending, so each key appears once. minusKey copies only what
 * it must. equals and hashCode ignore element order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) :
    CoroutineContext,
    Serializable {
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // Checks this node first, so the most recently added element wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The left end is a lone element, which answers get for its own key.
                return next[key]
            }
        }
    }

    /**
     * Folds left first, so [A, B] gives operation(operation(initial, A), B), oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)


    override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(
            this
        ) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                CombinedContext(removed, element)
            }
        }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext &&
                other.size() == size() &&
                other.contains(this)

    // true when every element of the given context is also found in this one
    private fun contains(context: CombinedContext): Boolean {
        var cur: CombinedContext = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // Relies on the left end never being empty.
                next as CoroutineContext.Element
                return get(next.key) == next
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because every node holds its element plus at least one element on the left.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Summing keeps the result order-independent, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When the key is absent, the same instance is returned with no copying.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}

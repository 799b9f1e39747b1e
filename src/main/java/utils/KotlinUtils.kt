package utils

/**
 * zipWith builds every pair before filtering: 3 and 4 items give 12 pairs.
 */
object KotlinUtils {
    /** Every pair of an item of [first] and an item of [second] that [predicate] accepts. */
    @JvmStatic
    fun <A, B> zipWith(first: List<A>, second: List<B>, predicate: (Pair<A, B>) -> Boolean): List<Pair<A, B>> =
        first.flatMap { a -> second.map { b -> Pair(a, b) } }.filter(predicate)
}

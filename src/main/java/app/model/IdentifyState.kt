package app.model

/**
 * State of a search or an identification: idle when a request starts, then its results or the
 * error that ended it.
 */
sealed class IdentifyState<out T> {
    /**
     * A single shared instance of type Nothing, so it fits a state of any result type.
     */
    object SearchStateIdle : IdentifyState<Nothing>()

    class SearchStateError(@JvmField val error: Throwable) : IdentifyState<Nothing>()

    class SearchStateResults<T>(@JvmField val result: T) : IdentifyState<T>()
}

package state

/** Triggers of the search screen's history list: the first query of the screen, and a reload after a save. */
sealed class SearchEvent {
    /**
     * Both events are singletons carrying no data, so two events of one kind are the same
     * instance.
     */
    object Query : SearchEvent()

    object Load : SearchEvent()
}

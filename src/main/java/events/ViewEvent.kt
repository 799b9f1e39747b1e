package events

/** What a screen asks of its view model. */
sealed class ViewEvent {
    /** Load the screen's list. */
    object Load : ViewEvent()
}

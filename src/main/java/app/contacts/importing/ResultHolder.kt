package app.contacts.importing

/**
 * A value posted through live data as a one-time event: the first read gets the value and every
 * later read gets null, so an observer that comes back does not handle it again. Posting a new
 * holder with an equal value still counts as a new event.
 */
class ResultHolder<T>(private val content: T) {

    private var handled = false

    fun getValue(): T? {
        if (handled) return null
        handled = true
        return content
    }
}

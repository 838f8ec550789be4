package app.contacts.importing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A value posted through live data as a one-time event: the first read gets the value and every
 * later read gets null, so an observer that comes back does not handle it again. Posting a new
 * holder with an equal value still counts as a new event. The handled flag is flipped atomically;
 * readers that check it themselves (handled.getAndSet(true), then content) consume it the same way.
 */
class ResultHolder<T>(val content: T) {

    val handled = AtomicBoolean(false)

    fun getValue(): T? {
        if (handled.getAndSet(true)) return null
        return content
    }
}

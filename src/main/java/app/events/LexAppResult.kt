package app.events

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * The app with its navigation items, published by the app source; the
 * defaults stand for "nothing loaded yet", which is what a cache coordinator listens for.
 */
class LexAppResult(result: CacheMode = CacheMode.Unused, data: Any? = null) : Outcome(result, data) {
    override fun getValue(): Any? = data
}

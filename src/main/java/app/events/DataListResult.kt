package app.events

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * A list published by a data source; the defaults stand for "nothing loaded yet", which
 * is what a cache coordinator listens for.
 */
class DataListResult(result: CacheMode = CacheMode.Unused, data: List<*> = ArrayList<Any>()) : Outcome(result, data) {
    override fun getValue(): Any? = data
}

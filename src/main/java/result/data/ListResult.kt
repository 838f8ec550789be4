/*
 * An Outcome whose data is a list; the no-arg form is an empty CacheMode.Unused result.
 */
package result.data

import app.outcome.CacheMode
import app.outcome.Outcome

class ListResult(result: CacheMode, data: List<*>) : Outcome(result, data) {

    constructor() : this(CacheMode.Unused, ArrayList<Any?>())

    override fun getValue(): List<*> = data as List<*>
}

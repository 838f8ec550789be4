/*
 * Defaults to CacheMode.Unused and an empty list; getValue returns data cast to a list.
 */
package result.list

import app.outcome.CacheMode
import app.outcome.Outcome

class EmptyEntriesResult(
    result: CacheMode = CacheMode.Unused,
    data: List<*> = arrayListOf<Any>()
) : Outcome(result, data) {
    override fun getValue(): List<*> = data as List<*>
}

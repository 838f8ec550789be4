/*
 * Outcome carrying a list and its cache mode; getValue casts data back to List.
 */
package app.listdata

import app.outcome.CacheMode
import app.outcome.Outcome

internal class ListResult(result: CacheMode = CacheMode.Unused, data: List<*> = ArrayList<Any>())  : Outcome(result, data) {
    override fun getValue(): List<*> = data as List<*>
}

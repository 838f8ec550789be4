/*
 * Outcome carrying an AllListContainer and its cache mode, by default Unused with an empty
 * container.
 */
package app.listdata

import app.outcome.CacheMode
import app.outcome.Outcome
import com.salesforce.nitro.data.model.AllListContainer

class AllListResult(result: CacheMode = CacheMode.Unused, data: AllListContainer = AllListContainer())  : Outcome(result, data) {
    override fun getValue(): AllListContainer = data as AllListContainer
}

package result.list

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * Defaults give an empty list with the Unused cache mode.
 */
class EmptyRecordsResult(
    result: CacheMode = CacheMode.Unused,
    data: List<Record> = arrayListOf()
) : Outcome(result, data) {
    /**
     * The cast narrows the base value back to the list type.
     */
    override fun getValue(): List<Record> = data as List<Record>
}

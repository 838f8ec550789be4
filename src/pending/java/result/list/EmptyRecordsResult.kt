package result.list

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * Defaults give an empty list with the Unused cache mode.
 */
class EmptyRecordsResult(
    result: CacheMode = CacheMode.Unused,
    data: List<Record> = arrayListOf()
) : Outcome<List<Record>>(result, data) {
    /**
     * The cast narrows the base value back to the list type.
     */
    override val value: List<Record>
        get() = super.value as List<Record>
}

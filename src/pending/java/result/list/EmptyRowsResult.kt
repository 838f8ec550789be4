package result.list

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * Defaults give an empty list with the Unused cache mode.
 */
class EmptyRowsResult(
    result: CacheMode = CacheMode.Unused,
    data: List<Row> = arrayListOf()
) : Outcome<List<Row>>(result, data) {
    /**
     * The cast narrows the base value back to the list type.
     */
    override val value: List<Row>
        get() = super.value as List<Row>
}

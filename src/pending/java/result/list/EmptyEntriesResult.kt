package result.list

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * Defaults give an empty list with the Unused cache mode.
 */
class EmptyEntriesResult(
    result: CacheMode = CacheMode.Unused,
    data: List<Entry> = arrayListOf()
) : Outcome<List<Entry>>(result, data) {
    /**
     * The cast narrows the base value back to the list type.
     */
    override val value: List<Entry>
        get() = super.value as List<Entry>
}

package result.list

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * Defaults give an empty list with the Unused cache mode.
 */
class EmptyItemsResult(
    result: CacheMode = CacheMode.Unused,
    data: List<Item> = arrayListOf()
) : Outcome<List<Item>>(result, data) {
    /**
     * The cast narrows the base value back to the list type.
     */
    override val value: List<Item>
        get() = super.value as List<Item>
}

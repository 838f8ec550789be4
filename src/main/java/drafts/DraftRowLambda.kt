package drafts

import androidx.compose.runtime.Composer

/**
 * Content of a row in the draft queue list; [kind] selects the row (4 is SwitchLambda's draft row,
 * with [first] the DraftQueueItem, [second] the DraftListViewModel and [third] the item's object
 * representation, which may be null).
 */
class DraftRowLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
            }
        }
    }
}

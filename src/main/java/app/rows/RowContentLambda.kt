package app.rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Item content of a lazy list, called with the item scope and index; [kind] selects the list (5 is
 * the suggestion rows of SwitchFunction, with [first] the rows and [second] the Suggestions).
 */
class RowContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            else -> {
            }
        }
    }
}

/*
 * Holds two shared composable lambdas for lazy list items, each created once with its own key and
 * tracked set to false. Both ignore the item scope and, unless skipped, make the same P_2.c call
 * with s0_2.e given 0f.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance

object ListItemSingletons {
    @JvmField
    val itemLambdaOne = composableLambdaInstance(block = { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            P_2.c(composer, s0_2.e(Modifier, 0f))
        }
    }, key = 911836193, tracked = false)

    /**
     * A separate key keeps this body, although identical to the first, as its own composition
     * group.
     */
    @JvmField
    val itemLambdaTwo = composableLambdaInstance(block = { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            P_2.c(composer, s0_2.e(Modifier, 0f))
        }
    }, key = 347116938, tracked = false)
}

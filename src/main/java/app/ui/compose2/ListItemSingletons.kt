package app.ui.compose2

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Shared composable lambdas, created once so every list item uses the same instance.
 */
object ListItemSingletons {
    @JvmField
    val itemLambdaOne = n0.k_2({ _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val unitCompanion = k1.f_2.b
            P_2.c(composer, s0_2.e(Modifier, 0))
        }
    }, 911836193, false)

    @JvmField
    val itemLambdaTwo = n0.k_2({ _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val unitCompanion = k1.f_2.b
            P_2.c(composer, s0_2.e(Modifier, 0))
        }
    }, 347116938, false)
}

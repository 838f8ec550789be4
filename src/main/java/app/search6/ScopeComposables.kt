/*
 * Holds ready-made composable blocks for the scope screen: a plain "No scope selected" text and
 * two lazy-list item blocks that draw the empty and the loading full-results states. Each block
 * first checks its changed flags. It skips its body when nothing changed and the composer allows
 * skipping; otherwise it emits its content.
 */
package app.search6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.N4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.salesforce.android.lanmera.components.FullResultsEmpty
import com.salesforce.android.lanmera.components.FullResultsLoading

import app.compose.lambdas4.ComposableLambda as ComposableBlock

/**
 * Composables used for scope selection.
 */
object ScopeComposables {

    /**
     * Content shown when no scope is currently selected.
     */
    @JvmField
    val NoScopeSelectedContent: ComposableBlock = ComposableBlock({ composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // If bits 0–1 of changed equal 2, the caller reports no change, so the previous output
            // is kept.
            composer.skipToGroupEnd()
        } else {
            // Only the text is supplied; every other argument is passed as zero, false or null.
            N4_2.b(
                "No scope selected", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070,
            )
        }
    }, 1170450841, false)

    init {
        ComposableBlock({ composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }, -1785726981, false)
    }

    /**
     * Lazy list item showing the empty full-results content.
     */
    @JvmField
    val ScopeListHeaderItem: ComposableBlock = ComposableBlock({ scope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Item blocks test the 0x11 mask against 16 rather than 3 against 2, because their
            // flags also cover the LazyItemScope parameter.
            composer.skipToGroupEnd()
        } else {
            (@Composable { FullResultsEmpty() } as (Composer, Int) -> Unit)(composer, 0)
        }
    }, -376223101, false)

    /**
     * Lazy list item showing the loading full-results content.
     */
    @JvmField
    val ScopeListFooterItem: ComposableBlock = ComposableBlock({ scope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // The loading block uses the same skip check as the empty block above.
            composer.skipToGroupEnd()
        } else {
            (@Composable { FullResultsLoading() } as (Composer, Int) -> Unit)(composer, 0)
        }
    }, -631626518, false)
}

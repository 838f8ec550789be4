/*
 * Adapts a list of UVMView items and a composable renderer to the lazy-list item signature. For an
 * index, it looks up the item, derives a list position from startIndex and that index, and passes
 * both to itemContent, unless recomposition can be skipped.
 */
package copilot.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.salesforce.mobilecustomization.components.data.context.ListPositionKt
import com.salesforce.uemservice.models.UVMView
import composables.ComposableLambda

internal class LazyItemContent(
    private val items: List<UVMView>,
    private val itemContent: ComposableLambda,
    private val startIndex: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // A caller value of 128 with scope and index both unchanged gives 128 | 2 | 16 = 146,
        // which passes the mask test below.
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            val key = ListPositionKt.getListPosition(startIndex, index)
            itemContent.invoke(key, item, composer, 64)
        }
    }
}

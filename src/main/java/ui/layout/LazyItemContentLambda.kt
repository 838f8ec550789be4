/*
 * Adapts one three-argument content lambda to the four-argument shape that lazy list and grid
 * items call. kind picks which scope type the first argument is cast to; the second argument is
 * never read. Before calling content, the code fills in the scope-changed bits of the flags and
 * may skip the group instead.
 */
package ui.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

/**
 * Any nonzero kind takes the grid path, and zero takes the list path; apart from the scope cast,
 * both branches are identical.
 */
class LazyItemContentLambda(private val kind: Int, private val content: Function3<Any?, Any?, Any?, Any?>) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?) {
        if (kind != 0) {
            val lazyGridItemScope = o1 as LazyGridItemScope
            val composer = o3 as Composer
            var intValue = (o4 as Number).toInt()

            // Record whether the scope changed when the caller did not say so.
            if ((intValue and 6) == 0) {
                // Bit value 4 means the scope changed and 2 means unchanged; for example, flags 0
                // with an unchanged scope become 2.
                intValue = intValue or (if (composer.changed(lazyGridItemScope)) 4 else 2)
            }

            // Mask 131 keeps bits 0, 1 and 7; the group is skipped only when bits 1 and 7 are set,
            // bit 0 is clear and the composer allows skipping. Flags 130 qualify, but flags 2 do
            // not.
            if ((intValue and 131) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only bits 1 to 3 (mask 14) reach content, so bit 0 and bits 4 and up are
                // dropped.
                content.invoke(lazyGridItemScope, composer, intValue and 14)
            }
        } else {
            val lazyItemScope = o1 as LazyItemScope
            val composer = o3 as Composer
            var intValue = (o4 as Number).toInt()

            // Record whether the scope changed when the caller did not say so.
            if ((intValue and 6) == 0) {
                intValue = intValue or (if (composer.changed(lazyItemScope)) 4 else 2)
            }

            if ((intValue and 131) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(lazyItemScope, composer, intValue and 14)
            }
        }
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.ui2

import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.dp

class MultiCaseLambda (val first: Any?, 
                        val second: Any?, 
                        val third: Any?, 
                        val fourth: Any?, 
                        val fifth: Any?, 
                        val sixth: Any?, 
                        val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Inner padding from the insets and the measured slots, then the content
                val composer = firstArg as Composer
                // Bits 0 to 1 of the changed mask equal to 2 mean the inputs are unchanged, so a
                // skipping composer can reuse the previous output.
                if (((secondArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insets = first as WindowInsets
                    val scope = second as SubcomposeMeasureScope
                    val insetsPadding = insets.asPaddingValues(scope)
                    // Top inset padding applies only when the list in third is empty; otherwise
                    // the top padding is zero.
                    val topPadding = if ((third as ArrayList<*>).isEmpty()) insetsPadding.calculateTopPadding() else 0.dp
                    // A measured bottom bar height replaces the bottom inset, but only when the
                    // list in fourth is non-empty and fifth holds a height.
                    val bottomBarHeight = if ((fourth as ArrayList<*>).isEmpty()) null else fifth as Int?
                    val bottomPadding = if (bottomBarHeight != null) {
                        // The height is in pixels and is converted with the measure scope's
                        // density.
                        with(scope) { bottomBarHeight.toDp() }
                    } else {
                        insetsPadding.calculateBottomPadding()
                    }
                    // Start and end are resolved against the layout direction, so right-to-left
                    // layouts swap the horizontal insets.
                    val startPadding = androidx.compose.ui.unit.Dp(P_2.f(insetsPadding, scope.layoutDirection))
                    val endPadding = androidx.compose.ui.unit.Dp(P_2.e(insetsPadding, scope.layoutDirection))
                    val innerPadding = PaddingValues(startPadding, topPadding, endPadding, bottomPadding)
                    (sixth as ComposableContent).invoke(innerPadding, composer, 0)
                }
            }
        }
        return Unit
    }
}

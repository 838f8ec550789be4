/*
 * Composable wrapper that renders content through TooltipUi.Tooltip using the stored title,
 * enabled flag, sizing and horizontal alignment.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class TitledContentLambda(
    val title: String,
    val enabled: Boolean,
    val fillMaxSize: Boolean,
    val alignment: Alignment.Horizontal,
    val content: @Composable () -> Unit,
    changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val cc = content
        TooltipUi.Tooltip(title, enabled, fillMaxSize, alignment, cc)
    }
}

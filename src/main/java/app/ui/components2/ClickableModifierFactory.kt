/*
 * Turns an item click callback into a Modifier by handing it to the onClick modifier extension
 * during composition.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.onClick

internal object ClickableModifierFactory {
    @Composable
    operator fun invoke(onItemClick: () -> Unit): Modifier =
        Modifier.onClick(
            onClick = onItemClick
        )
}

/*
 * Builds a click Modifier by passing a remembered wrapper of the given callback to the library's
 * onClick extension.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.onClick

/**
 * Create a [Modifier] for the given [onClick] action.
 */
@Composable
fun ClickableModifierFactory2(onClick: () -> Unit): Modifier {
    // The wrapper is recreated only when the onClick instance changes.
    val action = remember(onClick) { { onClick() } }
    return Modifier.onClick(onClick = action)
}

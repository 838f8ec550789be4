/*
 * Wraps an ActionLambda so that invoking it yields a clickable Modifier whose click runs that
 * action.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.modifiers.clickable
import app.ui.actions.ActionLambda

class ModifierLambda(private val source: ActionLambda) {
    @Composable
    operator fun invoke(): Modifier = Modifier.clickable(
        onClick = source as () -> Unit
    )
}

package app.ui.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Appends the modifier that [modifier] builds, only when [condition] is true.
 */
@Composable
fun Modifier.ifTrue(condition: Boolean, modifier: @Composable () -> Modifier): Modifier =
    if (condition) then(modifier()) else this

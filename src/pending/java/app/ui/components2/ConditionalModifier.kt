package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Appends the modifier that [modifier] builds on an empty Modifier, only when enabled is true.
 */
fun Modifier.ifEnabled(enabled: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (enabled) then(Modifier.modifier()) else this

/**
 * Appends the modifier that [modifier] builds in composition (one that reads the theme), only
 * when enabled is true.
 */
fun Modifier.ifEnabled(enabled: Boolean, modifier: @Composable () -> Modifier): Modifier =
    composed { if (enabled) modifier() else Modifier }

/**
 * Applies [modifier] to this Modifier only when [condition] is true.
 */
fun Modifier.withBackgroundShape(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

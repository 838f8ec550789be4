package app.ui.components2

import androidx.compose.ui.Modifier

/**
 * Appends the modifier that [modifier] builds on an empty Modifier, only when enabled is true.
 */
fun Modifier.ifEnabled(enabled: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (enabled) then(Modifier.modifier()) else this

/**
 * Applies [modifier] to this Modifier only when [condition] is true.
 */
fun Modifier.withBackgroundShape(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

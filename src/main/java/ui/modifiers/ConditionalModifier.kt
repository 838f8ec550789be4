package ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Appends the modifier that [modifier] builds in composition (one that reads the theme, like
 * BottomBorderModifier), only when enabled is true. Kept out of app.ui.components2, whose
 * ifEnabled takes a receiver lambda: callers import this one by name.
 */
fun Modifier.ifEnabled(enabled: Boolean, modifier: @Composable () -> Modifier): Modifier =
    composed { if (enabled) modifier() else Modifier }

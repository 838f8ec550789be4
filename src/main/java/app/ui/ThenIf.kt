package app.ui

import androidx.compose.ui.Modifier

/** This modifier with [block]'s additions when [condition] holds, else this modifier as it is. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.encoders.AlphaModifiers

/**
 * Returns the plain Modifier passed through withAlpha with 180.0f.
 */
@Composable
fun FixedHeightModifierLambda(): Modifier = AlphaModifiers.rotate(Modifier, 180.0f)

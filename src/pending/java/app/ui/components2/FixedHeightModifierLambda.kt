package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/**
 * Returns the plain Modifier passed through withAlpha with 180.0f.
 */
@Composable
fun FixedHeightModifierLambda(): Modifier = Modifier.rotate(180.0f)

package ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.i5_2

/**
 * Composable function that displays the icon described by the given [IconState].
 *
 * @param iconState The state of the icon to display.
 */
@Composable
fun IconStateContent(
    iconState: IconState,
    size: Dp,
    modifier: Modifier,
    style: IconStyle,
    shape: Shape,
    strokeWidth: Dp,
) {

    // All six arguments are forwarded unchanged in declared order. Size, style, shape and
    // strokeWidth come from the caller, not from IconState.
    i5_2.b(iconState, size, modifier, style, shape, strokeWidth)
}

package ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.icons.UtilityIcon
import com.google.android.gms.internal.mlkit_vision_barcode.i5_2

/**
 * Composable function that invokes an icon with the given style  parameters.
 *
 * @param icon The icon to be rendered.
 * @param backgroundColor The background color of the icon.
 * @param shape The shape of the icon.
 * @param contentColor The content color of the icon.
 * @param horizontalPadding The horizontal padding of the icon.
 * @param verticalPadding The vertical padding of the icon.
 * @param modifier The modifier to be applied to the icon composable.
 */
@Composable
fun IconContent(
    icon: UtilityIcon,
    backgroundColor: Color,
    shape: Shape,
    contentColor: Color,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    modifier: Modifier,
) {

    // Arguments are forwarded unchanged and in declared order. Every style value, including the
    // modifier, has no default, so callers must pass each explicitly.
    i5_2.a(
        icon,
        backgroundColor,
        shape,
        contentColor,
        horizontalPadding,
        verticalPadding,
        modifier
    )
}

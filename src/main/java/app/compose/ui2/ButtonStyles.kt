package app.compose.ui2

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material3.ButtonDefaults as Material3ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Button color sets.
 */
object ButtonStyles {

    /** Colors of a [ExportButtonComposable] button: [base] and [disabled] are used when it is disabled. */
    @Composable
    fun colors(background: Color, label: Color, base: Color, disabled: Color): ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = background,
            contentColor = label,
            disabledBackgroundColor = base,
            disabledContentColor = disabled
        )

    /** Colors of a Material 3 button; unspecified colors come from the Material 3 theme. */
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): androidx.compose.material3.ButtonColors =
        Material3ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = borderColor,
            disabledContentColor = disabledContentColor
        )

    /**
     * Colors of a [ExportButtonComposable] button (Material's), as the app's compiled Java screens
     * ask for them under the name buttonColors; unspecified colors come from the Material theme.
     */
    @Composable
    @JvmStatic
    @JvmName("buttonColors")
    fun exportButtonColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledBackgroundColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): ButtonColors {
        val defaults = ButtonDefaults.buttonColors()
        return ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor.takeOrElse { defaults.backgroundColor(true).value },
            contentColor = contentColor.takeOrElse { defaults.contentColor(true).value },
            disabledBackgroundColor = disabledBackgroundColor.takeOrElse { defaults.backgroundColor(false).value },
            disabledContentColor = disabledContentColor.takeOrElse { defaults.contentColor(false).value }
        )
    }

    /**
     * The elevation of a [ExportButtonComposable] button: at rest, pressed and disabled (Material's
     * button elevation). The JVM name is plain so that the app's compiled Java screens can call it.
     */
    @Composable
    @JvmStatic
    @JvmName("buttonPadding")
    fun buttonPadding(padding: Dp = 2.dp, verticalPadding: Dp = 8.dp, horizontalPadding: Dp = 0.dp): ButtonElevation =
        ButtonDefaults.elevation(
            defaultElevation = padding,
            pressedElevation = verticalPadding,
            disabledElevation = horizontalPadding
        )
}

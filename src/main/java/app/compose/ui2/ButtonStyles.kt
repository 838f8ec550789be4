package app.compose.ui2

import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.ButtonDefaults as Material3ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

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
}

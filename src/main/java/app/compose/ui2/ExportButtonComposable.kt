/*
 * Draws the app's Material (not Material 3) button in two ways. The object's invoke lets the
 * object itself be called like a function and forwards to ExportButton. ExportButton adds an
 * elevation and a default shape and hands everything to Material's Button. Colors and content
 * padding default to Material's ButtonDefaults in both.
 */
package app.compose.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The app's button: a Material button drawn with the given colors, border and padding.
 */
object ExportButtonComposable {

    /**
     * This form has no elevation parameter and requires a shape. Calls through it therefore always
     * get ExportButton's default ButtonDefaults.elevation().
     */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape,
        border: BorderStroke? = null,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit
    ) {
        // Named arguments keep the forwarding correct even though ExportButton's parameter order
        // differs, with elevation placed between enabled and shape.
        ExportButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            border = border,
            colors = colors,
            contentPadding = contentPadding,
            content = content
        )
    }

    /** The same button in the form the screens call by name, with an elevation and the theme's small shape by default. */
    @Composable
    @JvmStatic
    fun ExportButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        elevation: ButtonElevation? = ButtonDefaults.elevation(),
        shape: Shape = MaterialTheme.shapes.small,
        border: BorderStroke? = null,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit
    ) {
        // Passing elevation = null gives Button no elevation. Otherwise the elevation, colors and
        // padding come from the caller or from the defaults above.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            elevation = elevation,
            shape = shape,
            border = border,
            colors = colors,
            contentPadding = contentPadding,
            content = content
        )
    }
}

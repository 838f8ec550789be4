/*
 * Draws a themed outlined button for one field, 32 to 35 dp tall, using the theme's button shape
 * and a border of the theme's width and colour. The field name serves both as the test tag and as
 * the text passed to RelatedToButtonContent. Clicks go straight to the given callback.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.tokens.AppTheme
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation

internal object ThemeButtons {
    @Composable
    fun themedFieldButton(
        fieldName: String,
        representation: ThemeRepresentation,
        onClick: () -> Unit,
    ) {

        val contentShape = AppTheme.shapes.button
        val themedButtonModifier =
            Modifier
                .sizeIn(minHeight = 32.dp, maxHeight = 35.dp)
                .testTag(fieldName)

        OutlinedButton(
            onClick = onClick,
            modifier = themedButtonModifier,
            shape = contentShape,
            border = BorderStroke(
                AppTheme.dimensions.sizes.borderWidth,
                AppTheme.colors.border,
            ),
        ) {
            // RelatedToButtonContent yields a RowScope content lambda, which is applied here to
            // the button's own row scope through this.
            RelatedToButtonContent(
                representation = representation,
                text = fieldName,
            )(this)
        }
    }
}

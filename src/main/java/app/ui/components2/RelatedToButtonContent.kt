/*
 * Renders an icon followed by a text label, packaged as a composable lambda that receives a
 * RowScope. The icon loads asynchronously from the representation's URL, with the same
 * custom-object drawable as both placeholder and error image. The label uses the theme's secondary
 * text color and label style.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import androidx.compose.material3.Text
import theme.tokens.AppTheme

class RelatedToButtonContent(
    val representation: ThemeRepresentation,
    val text: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Modifier order matters here. Padding comes first, so the end gap lies outside the sized,
        // clipped box. The background follows the clip, so the representation's color fills the
        // icon shape rather than a square.
        SalesforceAsyncImage(
            data = representation.iconUrl,
            placeHolderDrawableResId = R.drawable.salesforce_custom_object_icon,
            errorDrawableResId = R.drawable.salesforce_custom_object_icon,
            modifier = Modifier
                .padding(end = AppTheme.spacing.xs)
                .size(AppTheme.sizes.xl)
                .clip(AppTheme.shapes.icon)
                .background(
                    color = representation.color.toComposeColor(),
                    shape = RectangleShape,
                )
                .testTag("relatedToIcon"),
        )
        Text(
            modifier = Modifier.testTag("relatedToLabel"),
            text = text,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.label,
        )
    }
}

/*
 * Draws an object's square, rounded icon: the SVG from its theme icon URL when one exists,
 * otherwise a bundled drawable, over a background color chosen from the same data.
 */
package briefcase.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

@Composable
internal fun renderObjectIcon(objectInfo: ObjectRepresentation) {
    val painter: Painter = if (!objectInfo.themeInfo.iconUrl.isNullOrEmpty()) {
        rememberSVGImagePainter(objectInfo.themeInfo.iconUrl)
    } else {
        // This fallback image is used whenever iconUrl is null or empty.
        painterResource(id = R.drawable.object_icon_renderer_icon)
    }

    val iconModifier = Modifier
        .size(dimensionResource(id = R.dimen.slds_square_icon_large_content))
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.slds_border_radius_medium)))

    Image(
        painter = painter,
        contentDescription = null,
        modifier = iconModifier
            .background(
                color = when {
                    // The object's own color is used only when both a theme color and an icon URL
                    // are present. For example, an empty iconUrl with color #0070D2 still gets the
                    // resource color. The color string must be a format that parseColor accepts.
                    objectInfo.themeInfo.color.length > 0 && (!objectInfo.themeInfo.iconUrl.isNullOrEmpty()) -> Color(
                        android.graphics.Color.parseColor(
                            objectInfo.color
                        )
                    )

                    else -> colorResource(id = R.color.object_icon_renderer_else)
                }
            )
    )
}

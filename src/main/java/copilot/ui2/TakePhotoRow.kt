/*
 * Renders two tappable action rows, one for taking a photo and one for opening the photo library,
 * stacked in a column under a full-width line with a second line between them. That middle line
 * gets its padding after its height and before its background, so it is inset by
 * Spacing.horizontal on each side. The class holds only the two click handlers, each handed
 * straight to a row's clickable, so both must work as no-argument callbacks. Each row lays out an
 * icon, a fixed gap and a label that fills the rest of the width.
 */
package copilot.ui2

import handlers.ClickHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import app.copilot.ui.ChatTypography
import theme.DividerTokens
import app.copilot.ui.IconSizeTokens
import app.copilot.ui.Spacing

class TakePhotoRow(
    private val onTakePhotoClick: ClickHandler,
    private val onViewPhotoLibraryClick: PhotoPickerAction
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        // The modifier argument is applied to the outer column, so padding or size passed by
        // the caller takes effect.
        Column(modifier = modifier) {
            // Divider above the actions
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = R.color.multi_case_color))
            )

            // Because clickable comes before padding, the tap target and ripple cover the padded
            // area and not just the icon and label; each row remembers its own interaction source,
            // so a press on one never shows on the other.
            Row(
                modifier = ComposeTestTags.locator(Modifier, "takePhotoAction")
                    .clickable(
                        indication = ripple(),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onTakePhotoClick
                    )
                    .padding(Spacing.horizontal, Spacing.vertical)
            ) {
                // The icon has a null description because the label next to it already names the
                // action for accessibility services.
                Icon(
                    painterResource(id = R.drawable.sf__generative_image_generation_and_photo_upload_type),
                    contentDescription = null,
                    modifier = Modifier.size(IconSizeTokens.size),
                    tint = colorResource(id = R.color.sf__chat_body_color)
                )
                // A square spacer of Spacing.iconSpacing separates the icon from the label.
                Spacer(Modifier.size(Spacing.iconSpacing))
                // fillMaxWidth takes whatever width the row has left after the icon and gap, so a
                // long label wraps instead of running past the edge.
                Text(
                    text = stringResource(id = R.string.studio_view_take_photo_action),
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = ChatTypography.headingStyle
                )
            }

            // Divider between the two actions
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(DividerTokens.thickness)
                    .padding(horizontal = Spacing.horizontal)
                    .background(colorResource(id = R.color.multi_case_color))
            )

            // "View Photo Library" row
            Row(
                modifier = ComposeTestTags.locator(Modifier, "viewPhotoLibraryAction")
                    .clickable(
                        indication = ripple(),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onViewPhotoLibraryClick
                    )
                    .padding(Spacing.horizontal, Spacing.vertical)
            ) {
                // The library row repeats the take-photo row's layout with a different icon and
                // sends its taps to onViewPhotoLibraryClick.
                Icon(
                    painterResource(id = R.drawable.ic_image),
                    contentDescription = null,
                    modifier = Modifier.size(IconSizeTokens.size),
                    tint = colorResource(id = R.color.sf__chat_body_color)
                )
                Spacer(Modifier.size(Spacing.iconSpacing))
                Text(
                    text = "View Photo Library",
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = ChatTypography.headingStyle
                )
            }
        }
    }
}

package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.toInitials
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import ui.modifiers.ifNotNull
import theme.tokens.AppTheme
import app.ui.components.TextStyleType
import app.ui.components.InitialsAvatar

/**
 * A generic row for displaying a record in a list.
 *
 * @param modifier [Modifier] for the row.
 * @param record [UIAPIRecord] to display.
 * @param titleField Field API name to use for the title text (e.g. "Name").
 * @param subtitleField Field API name to use for the subtitle text (e.g. "Email").
 * @param objectLabel Label to show as a fallback when [subtitleField] is empty.
 * @param onClick Callback when the row is clicked.
 */
@Composable
fun ContactRow(
    modifier: Modifier = Modifier,
    record: UIAPIRecord,
    titleField: String,
    subtitleField: String?,
    objectLabel: String,
    onClick: (() -> Unit)?,
) {
    // The click modifier is added only through the clickable helper with onClick, which may be
    // null.
    Row(
        modifier = modifier
            .ifNotNull(onClick) { clickable(onClick = it) }
            .locator("contact_row"),
    ) {
        // Avatar with initials
        InitialsAvatar(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacing.rowInset)
                .align(Alignment.CenterVertically),
            initials = record.getDisplayValue("Name")?.stripHtml()?.toInitials() ?: "",
            style = TextStyleType.SMALL,
        )

        // The fixed row height keeps the divider at a constant offset, since it is drawn at the
        // bottom edge of this column.
        Column(
            modifier = Modifier
                .locator("record_row")
                .padding(start = AppTheme.dimens.spacing.rowInset)
                .height(AppTheme.dimens.sizes.rowHeight)
                .withBackgroundShape(LocalListPosition.current != ItemPosition.LAST) {
                    // Divider below every row except the last one
                    drawBehind {
                        // The line runs along the bottom edge, from x 0 to the full width, at y
                        // equal to the height.
                        drawLine(Color.LightGray, Offset(0f, size.height), Offset(size.width, size.height))
                    }
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
        ) {
            // Title (e.g. Name)
            Text(
                text = record.getDisplayValue(titleField)?.stripHtml() ?: "",
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.title,
            )

            // Subtitle (e.g. Email, or Object Label as fallback)
            val subtitle = record.getDisplayValue(subtitleField)?.stripHtml().takeIf { !it.isNullOrBlank() } ?: objectLabel

            // A blank or null subtitle value falls back to objectLabel, so this line is never
            // empty unless objectLabel is.
            Text(
                text = subtitle,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body,
            )
        }

    }
}

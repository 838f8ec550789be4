/*
 * Lays out one filter card's body as a single row: an optional count badge, an optional lock icon,
 * a centre column with the field name and value, and an optional delete button. The centre column
 * takes whatever width the side elements leave. dataItemCard calls it inside its outlined card and
 * passes the badge count and delete handler straight through, while the item's own flags decide
 * whether the lock and delete elements appear.
 */
package app.navigation5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.filter.date.LightningReportFilterItem

/**
 * Card body: optional count badge, optional lock icon, the field name and value in the middle, and
 * a delete button only for deletable items.
 */
@Composable
fun DataItemCardContent(
    badgeCount: Int?,
    dataItem: LightningReportFilterItem,
    onDelete: (() -> Unit)?,
) {
    // fillMaxHeight lets the badge stretch to the card's full height, which dataItemCard fixes
    // through its intrinsic-size modifier.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (badgeCount != null) {
            // The badge is a fixed-width coloured strip drawn by showCount, so it sits flush
            // against the card's left edge.
            showCount(badgeCount)
        }
        // The lock icon shows only when the item is locked.
        if (dataItem.isLocked) {
            // Keeps a gap between the lock icon and the badge or the card edge.
            Spacer(modifier = Modifier.width(12.dp))
            Icon(
                painter = painterResource(id = R.drawable.report_filter_icon_lock),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .testTag("lock"),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        // weight(1f) gives this column all remaining width, which keeps the delete button pinned
        // to the right edge however long the text is.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The field name is limited to one line, and the default overflow clips the rest
            // without an ellipsis.
            Text(
                dataItem.field,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                maxLines = 1)
            // The value wraps over up to three lines before it is cut with an ellipsis.
            Text(
                dataItem.displayValue,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3)
        }
        // The delete button follows the deletable flag; with a null onDelete it still
        // shows but does nothing when tapped.
        if (dataItem.isDeletable) {
                // Keyed on onDelete, this keeps the same click lambda across recompositions until
                // the handler itself changes.
                val onDeleteClick = remember<() -> Unit>(onDelete) { { onDelete?.invoke() } }
                IconButton(onClick = onDeleteClick,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)) {
                    // "remove" is the description accessibility services read for the icon.
                    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.report_filter_icon_delete),
                        "remove")
                }
                // The trailing gap keeps the button off the card's right edge.
                Spacer(modifier = Modifier.width(12.dp))

        }
    }
}

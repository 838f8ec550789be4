/*
 * Builds the tappable outlined card for a filter item and the numbered badge that can appear at
 * its left. dataItemCard sizes the card to its content's minimum intrinsic height, clamped between
 * 64 and 300 dp, and turns a possibly null click handler into a non-null one. It then hands the
 * item, badge count and delete handler to DataItemCardContent, which calls showCount when a count
 * is given. JvmName puts these functions on a class named DataItemViews for Java callers.
 */
@file:JvmName("DataItemViews")

package app.navigation5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.filter.date.LightningReportFilterItem

@Composable
fun showCount(count: Int) {
    // The badge is 24 dp wide and takes the full card height.
    Box(
        modifier = Modifier
            .width(24.dp)
            .fillMaxHeight()
            .background(
                color = MaterialTheme.colorScheme.primary,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The count is shown in decimal as given, so 3 shows as "3" and 0 as "0".
        Text(
            count.toString(),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dataItemCard(
    dataItem: LightningReportFilterItem,
    badgeCount: Int? = null,
    onClick: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
) {
    // IntrinsicSize.Min gives the content row a definite height so children using fillMaxHeight
    // can stretch; heightIn then keeps that height between 64 and 300 dp.
    val local_modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .heightIn(min = 64.dp, max = 300.dp)
    // OutlinedCard needs a non-null onClick, so a null handler still yields a clickable card that
    // does nothing when tapped.
    val onClickLocal = remember<() -> Unit>(onClick) { { onClick?.invoke() } }

    OutlinedCard(
        onClick = onClickLocal,
        modifier = local_modifier,
        shape = MaterialTheme.shapes.extraSmall,
        elevation = CardDefaults.outlinedCardElevation(),
        border = BorderStroke(1.dp, Color(0xFFC9C9C9))
    ) {
        DataItemCardContent(badgeCount, dataItem, onDelete)
    }
}

/*
 * Draws one entry of a vertical timeline as a row with two columns: the item's icon on the left
 * and its texts on the right. The left column stacks the icon above a vertical divider that links
 * it to the next entry. LocalListPosition decides whether that divider is drawn. The right column
 * shows the title, the date and a clickable subtitle. The title and date are styled by the item's
 * isNoAccess and isOverdue flags. Tapping the row passes SpanType.RECORD's name and the record id
 * to onRecordClick.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import app.ui.components2.TimelineItem
import app.handlers.RecordNavigationCallback as ItemLambdas
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition as ListPosition
import androidx.compose.foundation.clickable
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import theme.tokens.AppTheme

/**
 * Row height is set to the minimum intrinsic height of its children, so the divider's
 * fillMaxHeight stretches to match the text column instead of being unbounded. mergeDescendants
 * makes the icon and texts read as one accessibility node.
 */
@Composable
fun TimelineItemRow(timelineItem: TimelineItem) =
    androidx.compose.foundation.layout.Row(
        Modifier
            .fillMaxWidth()
            .locator("activity_timeline_item")
            .height(IntrinsicSize.Min)
            .background(AppTheme.getSession().background, RectangleShape)
            .semantics(mergeDescendants = true) {}
            // Items without a real record id are not clickable
            .clickable(
                timelineItem.recordId != "000000000000000AAA",
                onClick = { timelineItem.onRecordClick(SpanType.RECORD.name, timelineItem.recordId) }
            )
            .padding(horizontal = AppTheme.getAccount().spacing.small),
        Arrangement.Start,
        Alignment.Top
    ){
        // The left column centers the icon above the connecting divider.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // contentDescription is null, so the icon adds nothing to the merged accessibility
            // text. Its selected-color background takes the rounded shape, and the xSmall padding
            // sits inside that background.
            Icon(
                painter = painterResource(timelineItem.icon),
                contentDescription = null,
                tint = AppTheme.getSession().iconForeground,
                modifier = Modifier
                    .size(AppTheme.getAccount().sizing.icon)
                    .background(AppTheme.getSession().backgroundSelected, AppTheme.getShapes().rounded)
                    .padding(AppTheme.getAccount().spacing.xSmall)
            )
            // The connecting line is left out after the last item of the list
            if (LocalListPosition.current != ListPosition.LAST) {
                // fillMaxHeight fills what the row's intrinsic height leaves below the icon, so
                // the line runs from under the icon to the bottom of the row.
                Divider(
                    Modifier
                        .testTag("activity_timeline_item_divider")
                        .fillMaxHeight()
                        .width(AppTheme.getAccount().sizing.dividerWidth),
                    AppTheme.getSession().divider
                )
            }
        }
        Column(
            Modifier.padding(
                top = AppTheme.getAccount().spacing.xSmall,
                bottom = AppTheme.getAccount().spacing.small,
                start = AppTheme.getAccount().spacing.xSmall,
                end = AppTheme.getAccount().spacing.small
            )
        ) {
            // All three title choices are keyed on the same isNoAccess flag: a no-access item gets
            // the smaller body style, the placeholder color and italics together.
            val titleStyle = if (timelineItem.isNoAccess) {
                AppTheme.getSettings().bodySmall
            } else {
                AppTheme.getSettings().body
            }
            val titleColor = if (timelineItem.isNoAccess) {
                AppTheme.getSession().textPlaceholder
            } else {
                AppTheme.getSession().textDefault
            }
            val titleFontStyle = if (timelineItem.isNoAccess) FontStyle.Italic else FontStyle.Normal
            Text(
                timelineItem.title,
                color = titleColor,
                fontStyle = titleFontStyle,
                style = titleStyle
            )
            // The date line takes the error color when isOverdue is true and the weak text color
            // otherwise.
            Text(
                timelineItem.dateTime,
                style = AppTheme.getSettings().bodySmall,
                color = if (timelineItem.isOverdue) {
                    AppTheme.getSession().textError
                } else {
                    AppTheme.getSession().textWeak
                }
            )

            // remember keyed on timelineItem keeps one callback instance across recompositions and
            // builds a new one only when a different item is passed. ClickableText calls it with
            // the character offset tapped in the subtitle.
            ClickableText(
                timelineItem.subtitle,
                style = AppTheme.getSettings().bodySmall.copy(color = AppTheme.getSession().textWeak),
                onClick = remember(timelineItem) { ItemLambdas(timelineItem, 4) } as (Int) -> Unit
            )
        }
    }

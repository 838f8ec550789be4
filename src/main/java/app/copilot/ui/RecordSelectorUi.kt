/*
 * Renders a chat record picker as a column of radio-button rows, plus a stencil of plain
 * placeholder shapes laid out like those rows. RecordSelectorList walks the records, gives each
 * its list position and hands it to RecordSelectorItem, which pairs RecordSelectorRadioButton with
 * RecordSelectorItemContent. Selection state lives outside these functions: the caller passes
 * selectedRecordId, a row is checked when its recordId matches, and a click reports that row's
 * data through updateSelectedRecord so the caller can recompose with a new id. A single flag for
 * whether the agent is busy disables the buttons and greys the icons and text in every row.
 */
package app.copilot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import copilot.ui.RecordSelectionHandler

/**
 * Lays out the records in list order inside one full-width column; the list is only read, and an
 * empty list yields an empty column.
 */
@Composable
fun RecordSelectorList(
    records: ArrayList<RecordSelectorItemData>,
    isAgentRespondingOrProcessingUserMessage: Boolean,
    selectedRecordId: String,
    updateSelectedRecord: RecordSelectionHandler
) {
    // This locator tag covers the whole list, apart from the per-row tags added in
    // RecordSelectorItem.
    var alertDialogModifier = Modifier.fillMaxWidth()
        .locator("copilot_record_selector")
    // The chat background color is painted behind the list only while the agent is idle; while it
    // is busy the column stays transparent.
    val columnModifier =
        if (!isAgentRespondingOrProcessingUserMessage) alertDialogModifier.background(
            ChatColors.background,
            RectangleShape
        ) else alertDialogModifier
    Column(
        modifier = columnModifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val count = records.size
        // Each record gets its own provider, so composables inside that row which read
        // LocalListPosition see the value getListPosition computed from the total count and this
        // row's index.
        records.forEachIndexed { index, recordSelection ->
            val position = getListPosition(count, index)
            CompositionLocalProvider(LocalListPosition provides position) {
                RecordSelectorItem(
                    recordSelection,
                    isAgentRespondingOrProcessingUserMessage,
                    selectedRecordId,
                    updateSelectedRecord
                )
            }
        }
    }
}
/**
 * Draws recordSelectionCount rows of filled boxes shaped like a record row: a leading square, then
 * a small icon box and a label bar above a wider title bar. A count of zero or less draws nothing.
 */
@Composable
fun RecordSelectorStencil(recordSelectionCount: Int) {
    // One rounded shape, with its corner radius taken from record_selector_size, is reused for
    // every placeholder box.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.record_selector_size))
    for(index in 0 until recordSelectionCount) {
        Row(modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.slds_spacing_small), vertical = dimensionResource(R.dimen.slds_spacing_small))
                .testTag("record_selector_item_stencil"),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_small), Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier
                .width(dimensionResource(R.dimen.record_selector_size_2))
                .height(dimensionResource(R.dimen.record_selector_size_2))
                .background(colorResource(R.color.record_selector_color), shape))
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(modifier = Modifier.testTag("record_selector_header_stencil"),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small), Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Bottom) {
                    Box(modifier = Modifier
                        .width(dimensionResource(R.dimen.slds_square_icon_utility_medium))
                        .height(dimensionResource(R.dimen.slds_square_icon_utility_medium))
                        .background(colorResource(R.color.record_selector_color), shape))
                    Box(modifier = Modifier
                        .width(dimensionResource(R.dimen.record_selector_size_4))
                        .height(dimensionResource(R.dimen.slds_spacing_medium))
                        .background(colorResource(R.color.record_selector_color), shape))
                }
                Box(modifier = Modifier
                    .width(dimensionResource(R.dimen.record_selector_size_3))
                    .height(dimensionResource(R.dimen.slds_square_icon_x_small_boundary))
                    .background(colorResource(R.color.record_selector_color), shape))
            }
        }
        // Dividers go only between rows, never after the last one: with a count of 3, dividers
        // follow rows 0 and 1 but not row 2.
        if (index != (recordSelectionCount-1)) {
            Divider(
                modifier = Modifier.scale(1f).padding(horizontal = dimensionResource(R.dimen.slds_spacing_small)),
                color = ChatColors.background
            )
        }
    }
}


/**
 * Shows one record's text block. Here the flag is true when the agent is idle, because
 * RecordSelectorItem passes in the negation of its own isAgentResponding.
 */
@Composable
fun RecordSelectorItemContent(
    recordSelection: RecordSelectorItemData,
    isAgentRespondingOrProcessingUserMessage: Boolean,
) {
    val localModifier = Modifier.fillMaxWidth()
    Column(
        localModifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_xx_small), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When objectLabel is null, the whole icon-and-label line is left out and only the title
        // is shown.
        recordSelection.objectLabel?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small), Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically) {
                // The icon loads from objectIconUrl and shows the custom object drawable both
                // while loading and on error. It is fully opaque when the agent is idle and drawn
                // at 0.4 alpha while it is busy. The background comes after clip, so the color
                // fills only the rounded square. iconColor must be a string that
                // android.graphics.Color.parseColor accepts, such as "#RRGGBB", or that call
                // throws.
                SalesforceAsyncImage(
                    data = recordSelection.objectIconUrl,
                    placeHolderDrawableResId = R.drawable.salesforce_custom_object_icon,
                    errorDrawableResId = R.drawable.salesforce_custom_object_icon,
                    modifier = Modifier
                        .alpha(if (isAgentRespondingOrProcessingUserMessage) 1.0f else 0.4f)
                        .size(dimensionResource(R.dimen.slds_square_icon_utility_medium))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_medium)))
                        .background(
                            Color(android.graphics.Color.parseColor(recordSelection.iconColor)),
                            RectangleShape
                        )
                        .locator("copilot_record_selector_item_object_icon"),)
                // The label is held to one line with an ellipsis and a fixed height, and it takes
                // the disabled text color while the agent is busy.
                Text(text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = if (isAgentRespondingOrProcessingUserMessage) colorResource(R.color.multi_case_status_row)
                        else ChatColors.disabledText,
                        fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = dimensionResource(R.dimen.record_selector_line_height).value.sp
                    ),
                    modifier = Modifier.height(Spacing.ObjectLabelHeight)
                        .locator("copilot_record_selector_item_object_label")
                    )
            }
        }
        // A null title falls back to the raw recordId. Up to two lines are shown before an
        // ellipsis, and the busy state changes only the color of the shared title style.
        Text(
            text = recordSelection.title ?: recordSelection.recordId,
            modifier = Modifier
                .locator("copilot_record_selector_item_title"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = if (isAgentRespondingOrProcessingUserMessage) NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM
            else NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM.copy(color = ChatColors.disabledText)
        )
    }
}
/**
 * Builds one selectable row. isAgentResponding goes straight to the radio button but is inverted
 * for the content. Whether the row is checked is recomputed on each composition from
 * selectedRecordId, so the row keeps no selection state of its own.
 */
@Composable
fun RecordSelectorItem(recordItemData: RecordSelectorItemData,
                                    isAgentResponding: Boolean,
                                     selectedRecordId: String,
                                     updateSelectedRecord: RecordSelectionHandler) {
    val localModifier = Modifier
        .locator("copilot_record_selector_item")
        .fillMaxWidth()

    Row(modifier = localModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // The radio button and the content are emitted in that order, so the button sits at the
        // start of the row.
        run {
            // A click hands back the whole record data, not just its id, and the caller decides
            // what becomes selected. A disabled RadioButton does not call onClick, so no update
            // comes while the agent is busy.
            RecordSelectorRadioButton(
                isAgentResponding = isAgentResponding,
                checked = recordItemData.recordId == selectedRecordId,
                onClick = {
                    updateSelectedRecord(recordItemData)

                })
            // The content gets the negated flag, so its text and icon read as enabled exactly when
            // the radio button is enabled.
            RecordSelectorItemContent(recordItemData, !isAgentResponding)
        }
    }
}

/**
 * The record's radio button at the start of its selector row: checked for the selected record,
 * disabled while the agent responds.
 */
@Composable
fun RecordSelectorRadioButton(isAgentResponding: Boolean, checked: Boolean, onClick: () -> Unit) {
    // The button carries its own locator tag, separate from the tag on the surrounding row.
    RadioButton(
        selected = checked,
        onClick = onClick,
        modifier = Modifier.locator("copilot_record_selector_item_radio_button"),
        enabled = !isAgentResponding,
    )
}

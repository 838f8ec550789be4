/*
 * Renders one row of a timed record list with Jetpack Compose, or a grey loading placeholder when
 * no record is available yet. MCFTimedRow reads the record from composition locals. It pulls the
 * title, sub fields and start/end times out of the record's display columns by position, then
 * turns the times into an interval string and a FUTURE, PRESENT, PAST or UNKNOWN status. The
 * status picks the text colours and background through getTimedRowStyle and is also written into
 * semantics under TimedStatusKey. MCFTimedRowFields lays out the text inside a height that
 * MCFTimedRow computes from the sub-field count in LocalTimedSubFieldsCountDataContext.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.material3.ripple
import app.compose.ui2.Text
import app.compose3.LocalPlatformAPI
import records.LocalRecordRepresentation
import app.instrumentation2.RecordRepresentation
import app.resources2.DimenIds
import app.resources2.SldsColors
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.framework.data.LocalTimedSubFieldsCountDataContext
import com.salesforce.mobilecustomization.framework.data.TIMED_LIST_MCF_DATETIME_FORMATTER
import com.salesforce.mobilecustomization.framework.data.TimedList
import com.salesforce.mobilecustomization.framework.data.toTimeString
import navigation.NavigationTarget
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Custom semantics key that carries the row's computed status, so the semantics tree exposes
 * whether the row is future, present, past or unknown.
 */
val TimedStatusKey = SemanticsPropertyKey<TimedList.Status>("TimedStatus")
/**
 * The extension property below delegates to TimedStatusKey, which lets a semantics block write the
 * status as a plain assignment, as MCFTimedRow does.
 */
@Suppress("ktlint:standard:backing-property-naming")
var SemanticsPropertyReceiver.timedStatusKey by TimedStatusKey

@Composable
fun MCFTimedRow(modifier: Modifier = Modifier) {
    // With no record in the composition local, the row shows the stencil sized by the sub-field
    // count and returns early, so nothing below runs until a record arrives.
    val recordRepresentation =
        LocalRecordRepresentation.current ?: run {
            SalesforceTimedRowStencil(LocalTimedSubFieldsCountDataContext.current)
            return
        }
    val api = LocalPlatformAPI.current
    val time = getTime(recordRepresentation)
    val status = getStatus(time, api)
    // Column 0 is the title; when the record has no columns or the lookup yields null, the record
    // id is shown instead, so the title text is never null.
    var mainField = getValueForField(recordRepresentation, 0)
    if (mainField == null) {
        mainField = recordRepresentation.recordId
    }
    val subField1 = getValueForField(recordRepresentation, 1)
    val subField2 = getValueForField(recordRepresentation, 2)

    // The interval stays empty if the start cannot be parsed, and MCFTimedRowFields then omits the
    // time line. If the start parses but the end fails, the interval assigned first survives. For
    // example, a 9:00 start with a bad end still shows the start through "11:59 PM".
    var interval = ""
    try {
        val t1 = LocalDateTime.parse(time.first, TIMED_LIST_MCF_DATETIME_FORMATTER)
        // Without an end time, the interval runs from the start to the fixed "11:59 PM" text.
        interval = "${t1.toTimeString()} - ${"11:59 PM"}"
        if (time.second != null) {
            val t2 = LocalDateTime.parse(time.second, TIMED_LIST_MCF_DATETIME_FORMATTER)
            interval = "${t1.toTimeString()} - ${t2.toTimeString()}"
        }
    } catch (e: Exception) {
        // Logger: we couldn't parse the time.first/second.
        api?.logger?.e("Failed to parse time", e)
    }
    // Remembered so the same interaction source, and any ripple in progress, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val trustworthyClick =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true)
        ) {
            // Tapping opens the record by its id and object type; when no platform API is provided
            // the safe call skips navigation and the tap only shows the ripple.
            api?.navigation?.goto(
                NavigationTarget(
                    recordId = recordRepresentation.recordId,
                    objectType = recordRepresentation.objectType
                )
            )
        }
    // mergeDescendants is false, so the status property sits on this node alone and child text
    // keeps its own semantics.
    val fieldsModifier =
        trustworthyClick.semantics(mergeDescendants = false) {
            this.timedStatusKey = status
        }
    // The third component is the status-styled modifier, and it shadows the modifier parameter;
    // every later use of modifier refers to the styled one.
    val (titleStyle, weakStyle, modifier) = getTimedRowStyle(fieldsModifier, status)
    // Row height: vertical padding and two text lines, plus the sub field lines.
    var height = (dimensionResource(DimenIds.slds_spacing_x_small) * 2) + (dimensionResource(DimenIds.slds_font_size_text_x_large) * 2)
    val totalSubTitles = LocalTimedSubFieldsCountDataContext.current
    if (totalSubTitles > 0) {
        height += (
            dimensionResource(DimenIds.slds_spacing_x_small) + (
                dimensionResource(DimenIds.slds_font_size_text_x_large) *
                    totalSubTitles
            )
        )
    }
    // Aligning to BottomStart puts the divider on the row's bottom edge, drawn over the fields box
    // instead of below it.
    Box(contentAlignment = Alignment.BottomStart) {
        MCFTimedRowFields(
            modifier =
                modifier
                    .testTag("row")
                    .height(height)
                    .semantics(mergeDescendants = false) {
                        // Exposes the test tags as resource ids so UI automation outside Compose
                        // can find the row.
                        testTagsAsResourceId = true
                    },
            interval = interval,
            mainField = mainField,
            titleStyle = titleStyle,
            weakStyle = weakStyle,
            subField1 = subField1,
            subField2 = subField2
        )
        // The last item in the list gets no divider under it.
        if (LocalListPosition.current != ItemPosition.LAST) {
            SalesforceDivider(
                modifier =
                    Modifier.padding(
                        start = dimensionResource(DimenIds.slds_card_spacing_medium)
                    )
            )
        }
    }
}

@Composable
private fun MCFTimedRowFields(
    modifier: Modifier,
    interval: String,
    mainField: String,
    titleStyle: TextStyle,
    weakStyle: TextStyle,
    subField1: String?,
    subField2: String?
) {
    // With a fixed height from the caller, fillMaxHeight and SpaceBetween spread the lines to the
    // top and bottom, and any leftover height goes into the gaps.
    Column(
        modifier =
            modifier
                .padding(
                    vertical = dimensionResource(DimenIds.slds_spacing_x_small)
                )
                .fillMaxHeight(1.0f),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Blank when time parsing failed in MCFTimedRow, in which case no time line is drawn.
        if (interval.isNotBlank()) {
            Text(
                text = interval,
                modifier =
                    Modifier
                        .testTag("record_time")
                        .height(
                            dimensionResource(DimenIds.slds_font_size_text_x_large)
                        ).semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        },
                style = weakStyle
            )
        }
        // When neither sub field has text, a small spacer goes above the title, so a row with only
        // a title has one extra gap as well.
        if ((subField1.isNullOrBlank() && subField2.isNullOrBlank())) {
            Spacer(Modifier.height(dimensionResource(DimenIds.slds_spacing_xx_small)))
        }
        Text(
            text = mainField,
            modifier =
                Modifier
                    .testTag("record_text")
                    .height(dimensionResource(DimenIds.slds_font_size_text_x_large))
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    },
            style = titleStyle
        )
        // One small spacer is added for each sub field that has text, placed after the title and
        // before the sub-field texts.
        if (!subField1.isNullOrBlank()) {
            Spacer(Modifier.height(dimensionResource(DimenIds.slds_spacing_xx_small)))
        }
        if (!subField2.isNullOrBlank()) {
            Spacer(Modifier.height(dimensionResource(DimenIds.slds_spacing_xx_small)))
        }
        // Null and blank sub fields are both skipped, matching the isNullOrBlank checks that
        // decide the spacers above.
        subField1?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier =
                    Modifier
                        .testTag("record_sub_text")
                        .height(
                            dimensionResource(DimenIds.slds_font_size_text_x_large)
                        ).semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        },
                style = weakStyle
            )
        }

        // Uses the same test tag as the first sub field, so tests see both sub texts under one
        // tag.
        subField2?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier =
                    Modifier
                        .testTag("record_sub_text")
                        .height(
                            dimensionResource(DimenIds.slds_font_size_text_x_large)
                        ).semantics(mergeDescendants = false) {
                            testTagsAsResourceId = true
                        },
                style = weakStyle
            )
        }
    }
}

/**
 * Columns 3 and 4 hold the start and end times and are read with the "value" argument; a record
 * with fewer columns gives null for the missing ones.
 */
private fun getTime(recordRepresentation: RecordRepresentation): Pair<String?, String?> {
    val args = listOf("value")
    val start = getValueForField(recordRepresentation, 3, args)
    val end = getValueForField(recordRepresentation, 4, args)
    return Pair(start, end)
}

private fun getStatus(
    times: Pair<String?, String?>,
    api: PlatformAPI?
): TimedList.Status {
    // UNKNOWN is returned when the start is null or unparsable, because the parse throws and the
    // catch keeps the default.
    var status = TimedList.Status.UNKNOWN
    try {
        val t1 = LocalDateTime.parse(times.first, TIMED_LIST_MCF_DATETIME_FORMATTER)
        // The current time is taken in UTC and compared with zone-less parsed values, so stored
        // times are treated as UTC. If now is before the start, the status is FUTURE; otherwise it
        // is PRESENT for now.
        status = if (LocalDateTime.now(ZoneId.from(ZoneOffset.UTC)).isBefore(t1)) TimedList.Status.FUTURE else TimedList.Status.PRESENT
        if (times.second != null) {
            val t2 = LocalDateTime.parse(times.second, TIMED_LIST_MCF_DATETIME_FORMATTER)
            // Only an end that has passed changes the status. For example, with a 09:00–10:00 slot
            // at 10:30 the status becomes PAST, while at 09:30 it stays PRESENT.
            status = if (LocalDateTime.now(ZoneId.from(ZoneOffset.UTC)).isAfter(t2)) TimedList.Status.PAST else status
        }
    } catch (e: Exception) {
        // Only the exception text is logged here, unlike the row's parse failure, which passes the
        // exception itself.
        api?.logger?.e("Failed to parse time: $e")
    }
    return status
}

@Composable
private fun getTimedRowStyle(
    fieldsModifier: Modifier,
    status: TimedList.Status
): TimedRowStyle {
    return when (status) {
            // Upcoming entries get a white background and the default and weak text colours.
            TimedList.Status.FUTURE ->{
                TimedRowStyle(
                    titleTextStyle =
                        TextStyle(
                            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(SldsColors.mcf_color_text_default)
                        ),
                    weakTextStyle =
                        TextStyle(
                            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                            color = colorResource(SldsColors.mcf_color_text_weak)
                        ),
                    modifier = fieldsModifier
                        .background(color = Color.White)
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(DimenIds.slds_card_spacing_medium))
                )
            }
            // Current entries show a thin accent strip along the start edge. The first background
            // paints the whole row, the xxx_small start padding lets only that strip stay visible,
            // and the card colour plus a 7% black overlay cover the rest. Reducing the inner start
            // padding by the strip width keeps the text at the same offset as in the other states.
            TimedList.Status.PRESENT -> {
                TimedRowStyle(
                    titleTextStyle =
                        TextStyle(
                            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(SldsColors.mcf_color_text_default)
                        ),
                    weakTextStyle =
                        TextStyle(
                            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                            color = colorResource(SldsColors.mcf_color_text_weak),
                        ),
                    modifier = fieldsModifier
                        .background(colorResource(SldsColors.mcf_color_button_text))
                        .padding(start = dimensionResource(DimenIds.slds_spacing_xxx_small))
                        .fillMaxWidth()
                        .background(colorResource(SldsColors.slds_card_color_background))
                        .background(color = Color.Black.copy(alpha = 0.07f))
                        .padding(
                            start = dimensionResource(DimenIds.slds_card_spacing_medium) - dimensionResource(DimenIds.slds_spacing_xxx_small),
                            end = dimensionResource(DimenIds.slds_card_spacing_medium)
                        )
                )
            }
            else -> {
                // Covers both PAST and UNKNOWN, so a row whose times failed to parse is styled
                // like a finished entry, with no background and muted text.
                TimedRowStyle(
                    titleTextStyle =
                        TextStyle(
                            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(SldsColors.mcf_color_text_timed_complete),
                        ),
                    weakTextStyle =
                        TextStyle(
                            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                            color = colorResource(SldsColors.mcf_color_text_timed_complete)
                        ),
                    modifier = fieldsModifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(DimenIds.slds_card_spacing_medium))
                )
            }
        }
}

/**
 * Returns null instead of throwing when the record has fewer display columns than the requested
 * index, which lets callers probe optional columns 1–4.
 */
private fun getValueForField(
    recordRepresentation: RecordRepresentation,
    index: Int,
    args: List<String> = emptyList()
): String? {
    if (recordRepresentation.displayColumns.size > index) {
        return recordRepresentation.getValueForNodeLabel(recordRepresentation.displayColumns[index].label, args)
    }
    return null
}

@Composable
@Preview
fun SalesforceTimedRowStencil(subTitleSize: Int = 0) {
    // Sizes above 2 are capped at 2 placeholder bars, so 5 gives 2 bars. Zero or negative sizes
    // give an empty loop and no sub-field bars.
    val showTwoSubTitles = subTitleSize <= 2
    val numOfSubTitles =
        if (showTwoSubTitles) {
            subTitleSize
        } else {
            2
        }

    Column(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(DimenIds.slds_card_spacing_medium))
                .testTag("Timed Row Stencil"),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            Modifier.height(dimensionResource(DimenIds.slds_font_size_heading_small))
        )
        Box(
            modifier =
                Modifier
                    .height(
                        dimensionResource(DimenIds.slds_square_icon_x_small_content)
                    ).width(dimensionResource(DimenIds.mcf_spacing_144dp))
                    .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                    .background(
                        colorResource(SldsColors.mcf_data_loading_background),
                        RectangleShape
                    )
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(DimenIds.slds_spacing_medium))
        )

        Box(
            modifier =
                Modifier
                    .height(
                        dimensionResource(DimenIds.slds_square_icon_x_small_content)
                    ).width(dimensionResource(DimenIds.mcf_spacing_244dp))
                    .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                    .background(
                        colorResource(SldsColors.mcf_data_loading_background),
                        RectangleShape
                    )
        )
        // Becomes true after the first pass, so the first sub-field bar is preceded by the x_small
        // boundary spacer and each later bar by spacing_medium.
        var isFirst = false
        for (i in 0 until numOfSubTitles) {
            if (!isFirst) {
                isFirst = true
                Spacer(
                    modifier = Modifier.height(dimensionResource(DimenIds.slds_square_icon_x_small_boundary))
                )
            } else {
                Spacer(
                    modifier = Modifier.height(dimensionResource(DimenIds.slds_spacing_medium))
                )
            }

            Box(
                modifier =
                    Modifier
                        .height(
                            dimensionResource(DimenIds.slds_square_icon_x_small_content)
                        ).width(dimensionResource(DimenIds.slds_square_icon_large_boundary_alt))
                        .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                        .background(
                            colorResource(SldsColors.mcf_data_loading_background),
                            RectangleShape
                        )
            )
        }

        // Closing gap below the placeholder bars.
        Spacer(modifier = Modifier.height(dimensionResource(DimenIds.slds_spacing_small)))
    }
}

/*
 * Renders one timeline row: an icon picked from the event type, followed by the event label in a
 * native label style. The spinner type shows an indeterminate progress indicator, and every other
 * type shows a drawable. The drawable's resource id is also written to a custom semantics key, so
 * the semantics tree records which icon was drawn.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.compose.locator
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.SldsColors

// Semantics key exposing the drawable resource rendered by a timeline event icon.
val DrawableId = SemanticsPropertyKey<Int>("DrawableId")

/**
 * Delegates to the DrawableId key, so assigning drawableId inside a semantics block stores the
 * resource id on that node.
 */
var SemanticsPropertyReceiver.drawableId by DrawableId

/* ktlint-disable max-line-length */
// @formatter:off
/**
 * Composable for timeline icon.
 * @param modifier allows to set any Modifiers
 * @param label label of an event/step - could be any text
 * @param type type of the event/step in the timeline - tells which icon to render in the timeline
 */
// @formatter:on
/* ktlint-enable max-line-length */
@Composable
fun SalesforceTimelineEvent(
    modifier: Modifier = Modifier,
    label: String,
    type: TimelineEvent
) {
    // The start padding indents the whole row, while the icon and label stay vertically centred
    // against each other.
    Row(
        modifier = modifier.padding(start = dimensionResource(DimenIds.mcf_spacing_4dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner branch returns before any drawable lookup, so that type never uses resId or
        // the drawable semantics key.
        when (type) {
            TimelineEvent.SPINNER -> {
                // No progress value is passed, so the indicator animates indefinitely, drawn on a
                // square background of the small icon size.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(dimensionResource(DimenIds.slds_square_icon_small))
                        .background(
                            colorResource(SldsColors.mcf_ai_background),
                            shape = RectangleShape
                        )
                        .locator("TIMELINE_EVENT_SPINNER"),
                    color = colorResource(SldsColors.mcf_color_text_record_subtitle),
                    strokeWidth = dimensionResource(DimenIds.slds_border_stroke_width_thick)
                )
            }

            else -> {
                // A type whose resId is null falls back to the complete drawable, so such a type
                // still shows an icon rather than nothing.
                val eventResource = type.resId ?: DrawableIds.mcf_timeline_event_complete
                // The content description is null because the label beside the icon carries the
                // text. The locator tag is built from the enum name, so START gives
                // "TIMELINE_EVENT_START".
                Image(
                    painter = painterResource(id = eventResource),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(DimenIds.slds_square_icon_small))
                        .semantics { drawableId = eventResource }
                        .locator("TIMELINE_EVENT_" + type.name)
                )
            }
        }
        // The label always follows the icon, with horizontal padding separating it from the icon
        // and from the row's end.
        Text(
            text = label,
            modifier = Modifier
                .locator("timeline_event")
                .padding(horizontal = dimensionResource(DimenIds.slds_spacing_x_small)),
            style = NativeTextStyles.NATIVE_04_LABEL_DEFAULT
        )
    }
}

/**
 * Previews the START type, which takes the drawable branch with its own or the fallback icon.
 */
@Preview
@Composable
@IgnoreForGeneratedCodeCoverage
fun SalesforceTimelineEventPreview() {
    SalesforceTimelineEvent(
        label = "Start Customer Engagement",
        type = TimelineEvent.START
    )
}

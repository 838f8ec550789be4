/*
 * Renders one event as a clickable column of text read from the record in
 * LocalRecordRepresentation, or a grey loading stencil while that record is null.
 * MCFPluginEventRow reads five named fields and parses the status into EventStatus. It tags the
 * row's semantics with that status through eventRowKey, then passes the clickable modifier to
 * getEventRowStyle. That function picks text styles and a background-and-padding chain for the
 * status. The result is destructured into a primary text style, a secondary text style and the
 * container modifier applied to the Column.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.plugin.data.Event
import com.salesforce.mobilecustomization.plugin.data.Event.EventStatus
import records.LocalRecordRepresentation
import app.resources2.DimenIds
import app.resources2.SldsColors

// Semantics key exposing the status of an event row.
val EventStatusKey = SemanticsPropertyKey<Event.EventStatus>("EventStatusKey")

/**
 * Delegating to EventStatusKey lets a semantics block assign the status as a plain property, so
 * tests can match rows by status through that key.
 */
public var SemanticsPropertyReceiver.eventRowKey by EventStatusKey

/**
 * Renders details about an event taken from the current record.
 *
 * Shows a loading stencil while no record is available.
 */

@Composable
fun MCFPluginEventRow(
    modifier: Modifier = Modifier.Companion,
    onClick: () -> Unit = {},
) {

    // A null record renders the stencil and returns early, so nothing below runs and no fields are
    // read.
    val record = LocalRecordRepresentation.current ?: return SalesforceEventRowStencil()

    // The field value is cast to String?, so a non-null value of another type throws
    // ClassCastException, while a null falls back to the string form of COMPLETE.
    val statusString = record.getValueForFieldAPI(fieldApi = "EventRowStatus") as String?
        ?: EventStatus.COMPLETE.toString()
    // valueOf needs the exact constant name, for example "IN_PROGRESS"; any other text, including
    // the same word in a different case, throws IllegalArgumentException during composition.
    val eventStatus = EventStatus.valueOf(statusString)

    // A missing time, title or status label shows the literal text No Data.
    val eventTimeIntervalString =
        record.getValueForFieldAPI(fieldApi = "EventRowTimeInterval") as String?
            ?: "No Data"

    val eventTitleString = record.getValueForFieldAPI(fieldApi = "EventRowTitle") as String?
        ?: "No Data"

    // A missing address becomes an empty string rather than No Data, so the Text below is still
    // emitted, just with no characters.
    val eventAddressString = record.getValueForFieldAPI(fieldApi = "EventRowAddress") as String?
        ?: ""

    val eventStatusLabelString =
        record.getValueForFieldAPI(fieldApi = "EventRowStatusLabel") as String?
            ?: "No Data"

    // A bounded ripple keeps the press effect inside the row's bounds.
    val indication = ripple(bounded = true)

    // Add interaction source and indication handlers
    val interactionSource = remember { MutableInteractionSource() }
    // The interaction source is remembered so the same instance survives recomposition. Clickable
    // is applied to the caller's modifier before the semantics and style, making it the outermost
    // part of the chain, so the click area and ripple cover the whole styled row, background and
    // padding included.
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = onClick
    )

    // Resolve the text styles and container modifier for the event status
    val (primaryText: TextStyle, secondaryText: TextStyle, eventRowModifier: Modifier) = getEventRowStyle(
        clickableModifier.semantics { eventRowKey = eventStatus }, eventStatus = eventStatus
    )

    // The order of the children fixes the visual order: time, title, a small gap, address, then
    // status label.
    Column(
        modifier = eventRowModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = eventTimeIntervalString,
            style = secondaryText
        )
        // Only the title uses the primary style; the other three lines share the secondary one.
        Text(
            text = eventTitleString,
            style = primaryText
        )
        // This spacer is the only extra gap, separating the time and title from the address and
        // status lines.
        Spacer(
            modifier = Modifier
                .height(dimensionResource(DimenIds.slds_spacing_x_small))
        )
        Text(

            text = eventAddressString,
            style = secondaryText
        )
        Text(
            text = eventStatusLabelString,
            style = secondaryText
        )
    }
}

/**
 * Placeholder shown while the record is missing; it takes no parameters, so the preview annotation
 * can render it without a record.
 */
@Composable
@Preview
private fun SalesforceEventRowStencil() {
    // Only horizontal padding is set, matching the card spacing of the loaded row; vertical space
    // comes entirely from the spacers, and the test tag lets UI tests find the stencil.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(DimenIds.slds_card_spacing_medium)
            )
            .testTag(
                "Event Row Stencil"
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A font-size dimension is used here purely as a height for the top gap.
        Spacer(
            Modifier
                .height(
                    dimensionResource(DimenIds.slds_font_size_heading_small)
                )
        )

        // Each bar is clipped to a rounded rectangle before the loading color is painted, so the
        // rectangular background shows rounded corners; the four bars differ only in height and
        // width.
        Box(
            Modifier
                .height(dimensionResource(DimenIds.slds_square_icon_xx_small_content))
                .width(dimensionResource(DimenIds.slds_size_xx_small))
                .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                .background(
                    color = colorResource(SldsColors.mcf_data_loading_background),
                    shape = RectangleShape
                )
        )

        Spacer(
            Modifier.height(
                dimensionResource(DimenIds.slds_spacing_x_small)
            )
        )

        Box(
            Modifier
                .height(dimensionResource(DimenIds.slds_font_size_heading_medium))
                .width(dimensionResource(DimenIds.slds_size_x_small))
                .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                .background(
                    color = colorResource(SldsColors.mcf_data_loading_background),
                    shape = RectangleShape
                )
        )

        // The largest gap in the stencil, sized by an icon dimension, separates the first two bars
        // from the last two.
        Spacer(
            Modifier
                .height(
                    dimensionResource(DimenIds.slds_square_icon_medium_content_alt)
                )
        )

        Box(
            Modifier
                .height(dimensionResource(DimenIds.slds_square_icon_xx_small_content))
                .width(
                    dimensionResource(DimenIds.slds_square_icon_large_boundary_alt)
                )
                .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                .background(
                    color = colorResource(SldsColors.mcf_data_loading_background),
                    shape = RectangleShape
                )
        )

        Spacer(
            Modifier
                .height(
                    dimensionResource(DimenIds.slds_spacing_xx_small)
                )
        )

        Box(
            Modifier
                .height(dimensionResource(DimenIds.slds_square_icon_xx_small_content))
                .width(dimensionResource(DimenIds.slds_size_xx_small))
                .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_medium)))
                .background(
                    color = colorResource(SldsColors.mcf_data_loading_background),
                    shape = RectangleShape
                )
        )

        // The trailing spacer supplies the bottom space, since the Column itself has no vertical
        // padding.
        Spacer(
            Modifier.height(
                dimensionResource(DimenIds.slds_spacing_small)
            )
        )
    }
}

/**
 * This is composable because colorResource and dimensionResource must be read inside composition.
 * Font sizes come from dimension resources converted by their numeric value, so a resource of 16dp
 * would become 16.sp.
 */
@Composable
private fun getEventRowStyle(
    modifier: Modifier, eventStatus: EventStatus
): EventRowStyle {

    // Used as an expression without an else branch, so this compiles only while the three branches
    // cover every EventStatus constant.
    return when (eventStatus) {
        // Upcoming rows use the default text color for the title and the weak color for secondary
        // lines, with a full-width white background and card-spacing horizontal padding. The
        // background comes before the padding, so white also fills the padded area.
        EventStatus.UPCOMING -> {
            EventRowStyle(
                TextStyle(
                    colorResource(SldsColors.mcf_color_text_default),
                    dimensionResource(DimenIds.slds_font_size_medium_a).value.sp
                ),
                TextStyle(
                    colorResource(SldsColors.mcf_color_text_weak),
                    dimensionResource(DimenIds.slds_font_size_small).value.sp
                ),
                modifier
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dimensionResource(DimenIds.slds_card_spacing_medium),
                        vertical = dimensionResource(DimenIds.slds_spacing_small)
                    )
            )
        }

        // In-progress rows draw a start-edge accent strip. The outer background paints the accent
        // color, the xxx_small start padding leaves it visible only along that edge, and the inner
        // background covers the rest. The inner start padding subtracts the strip width, so text
        // still starts at card_spacing_medium overall: with 16dp spacing and a 2dp strip, 2 + 14 =
        // 16dp. The title is bold.
        EventStatus.IN_PROGRESS -> {
            EventRowStyle(
                TextStyle(
                    colorResource(SldsColors.mcf_color_text_default),
                    dimensionResource(DimenIds.slds_font_size_medium_a).value.sp,
                    FontWeight.Bold
                ),
                TextStyle(
                    colorResource(SldsColors.mcf_color_text_weak),
                    dimensionResource(DimenIds.slds_font_size_small).value.sp
                ),
                modifier
                    .background(
                        color = colorResource(SldsColors.mcf_color_event_row_in_progress),
                        shape = RectangleShape
                    )
                    .padding(
                        start = dimensionResource(DimenIds.slds_spacing_xxx_small)
                    )
                    .fillMaxWidth(1f)
                    .background(
                        color = colorResource(SldsColors.mcf_color_background_event_in_progress),
                        shape = RectangleShape
                    )
                    .padding(
                        start = dimensionResource(
                            DimenIds.slds_card_spacing_medium
                        ) - dimensionResource(DimenIds.slds_spacing_xxx_small),
                        top = dimensionResource(DimenIds.slds_spacing_small),
                        end = dimensionResource(
                            DimenIds.slds_card_spacing_medium
                        ),
                        bottom = dimensionResource(DimenIds.slds_spacing_small)
                    )
            )
        }

        // Complete rows share the upcoming layout but use the complete color for both styles, so
        // only font size distinguishes the title from the secondary lines.
        EventStatus.COMPLETE -> {
            EventRowStyle(
                TextStyle(
                    colorResource(SldsColors.mcf_color_text_event_complete),
                    dimensionResource(DimenIds.slds_font_size_medium_a).value.sp
                ),
                TextStyle(
                    colorResource(SldsColors.mcf_color_text_event_complete),
                    dimensionResource(DimenIds.slds_font_size_small).value.sp
                ),
                modifier
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dimensionResource(DimenIds.slds_card_spacing_medium),
                        vertical = dimensionResource(DimenIds.slds_spacing_small)
                    )
            )
        }
    }
}

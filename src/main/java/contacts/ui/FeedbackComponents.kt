/*
 * Renders a tappable feedback banner whose content comes from a FeedbackState supplied through a
 * composition local, so an ancestor can provide or withhold it without passing parameters.
 * ValidationFeedback reads that state, draws nothing when it is absent, and otherwise lays out a
 * rounded row whose tap calls the state's onAutoFix. The state's hasWarning and header decide
 * whether a warning icon appears and which of three text layouts is used: header over body, body
 * alone beside the icon, or body centred across the full width.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Defaults to null, so a composable with no provider above it sees no state; a provider must set a
 * FeedbackState for the banner to render.
 */
val LocalFeedbackState = compositionLocalOf<FeedbackState?> { null }

/**
 * Reads LocalFeedbackState during composition, so the banner recomposes when the provided state
 * changes.
 */
@Composable
fun ValidationFeedback(
    modifier: Modifier = Modifier,
) {
    // Nothing is shown when no feedback state is provided
    val feedbackState = LocalFeedbackState.current
        ?: return

    // Modifier order matters here. The first padding insets the banner from its parent. The clip
    // rounds it before the background and clickable, so the colour and the bounded ripple stay
    // inside the corners. The last padding spaces the content within the tappable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large)))
            .background(color = colorResource(R.color.contact_lists_color))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { feedbackState.onAutoFix() }
            )
            .padding(
                horizontal = dimensionResource(R.dimen.slds_card_spacing_medium),
                vertical = dimensionResource(R.dimen.slds_table_spacing_x_small)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its trailing spacer are added together only when hasWarning is true;
        // otherwise the text starts at the row's left padding.
        if (feedbackState.hasWarning) {
            Icon(
                painter = painterResource(R.drawable.feedback_components_painter),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.feedback_components_size))
                    .padding(dimensionResource(R.dimen.slds_spacing_xxx_small))
                    .testTag("warning icon"),
                tint = colorResource(R.color.feedback_components_tint)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slds_card_spacing_medium)))
        }
        // The header takes precedence. When it is non-null this two-line column is used whatever
        // hasWarning is, so hasWarning false with a header gives header and body with no icon.
        if (feedbackState.header != null) {
            Column {
                Text(
                    text = feedbackState.header,
                    style = TextStyle(
                        color = colorResource(R.color.multi_case_status_row),
                        fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = dimensionResource(R.dimen.slds_font_size_heading_large).value.sp
                    )
                )
                // The body sits under the header in the smaller, normal-weight style that every
                // branch uses for it.
                Text(
                    text = feedbackState.body,
                    style = TextStyle(
                        color = colorResource(R.color.empty_state_color),
                        fontSize = dimensionResource(R.dimen.slds_font_size_text_x_small).value.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = dimensionResource(R.dimen.slds_font_size_medium).value.sp
                    )
                )
            }
        } else if (feedbackState.hasWarning) {
            // Reached only when the header is null and hasWarning is true, so the body sits
            // left-aligned beside the icon.
            Column {
                Text(
                    text = feedbackState.body,
                    style = TextStyle(
                        color = colorResource(R.color.empty_state_color),
                        fontSize = dimensionResource(R.dimen.slds_font_size_text_x_small).value.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = dimensionResource(R.dimen.slds_font_size_medium).value.sp
                    )
                )
            }
        } else {
            // Reached when there is no header and no warning. The column fills the row's width so
            // the body can be centred across the whole banner, and TextAlign.Center also centres
            // each wrapped line.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = feedbackState.body,
                    style = TextStyle(
                        color = colorResource(R.color.empty_state_color),
                        fontSize = dimensionResource(R.dimen.slds_font_size_text_x_small).value.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(R.dimen.slds_font_size_medium).value.sp
                    )
                )
            }
        }
    }
}

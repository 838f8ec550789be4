/*
 * Builds a full-width feedback panel as one Column: a small top gap, a fixed-height header row, a
 * divider, then whatever the caller's content lambda emits. Only the back image reacts to input,
 * and a tap calls onBack directly. Nothing else is stateful; the only remembered value is the
 * interaction source for that tap.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.R

/**
 * Bottom-sheet style container with a back-button header, a divider and caller content below. The
 * caller's modifier is applied to the outer column only.
 */
@Composable
public fun SalesforceAISessionFeedbackContainer(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Read once and used for both top corners, so the two rounded corners always match while the
    // bottom corners stay square.
    val cardRadius = dimensionResource(R.dimen.mcf_card_radius)
    // Modifier order matters here. The caller's modifier comes first, as the outermost layer. Clip
    // comes before background, so the fill is cut to the rounded shape. The top padding comes
    // last, so the padded strip is already filled and clipped.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = cardRadius, topEnd = cardRadius))
            .background(colorResource(R.color.mcf_ai_foreground))
            .testTag("feedbackController")
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.slds_spacing_medium)),
    ) {
        // An empty square centered above the header that draws nothing and only pushes the header
        // down.
        Spacer(
            modifier = Modifier
                .size(dimensionResource(R.dimen.mcf_spacing_5dp))
                .align(Alignment.CenterHorizontally),
        )
        // Header row: back button, title and a spacer balancing the button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.slds_spacing_xx_small),
                    horizontal = dimensionResource(R.dimen.mcf_spacing_13dp),
                )
                .height(dimensionResource(R.dimen.mcf_spacing_40dp))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The interaction source is remembered so the same instance survives recomposition and
            // keeps the ripple state of a press in progress. The ripple is unbounded, so it can
            // spread past the image's bounds.
            Image(
                painter = painterResource(R.drawable.mcf_back),
                colorFilter = ColorFilter.tint(colorResource(R.color.mcf_color_button_text)),
                contentDescription = stringResource(R.string.toolbar_back_content_description),
                modifier = Modifier
                    .testTag("Back")
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(R.dimen.mcf_spacing_24dp))
                    .clickable(
                        indication = ripple(bounded = false),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onBack,
                    ),
            )
            // fontSize reuses the dimension's dp number as sp, so a 16dp dimension becomes 16.sp
            // and then follows the user's font scale.
            Text(
                text = "Provide Feedback",
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = dimensionResource(R.dimen.slds_font_size_text_large).value.sp,
                color = colorResource(R.color.mcf_color_text_default),
                fontWeight = FontWeight.Normal,
            )
            // With SpaceBetween, the title sits at the exact center only if this spacer and the
            // back image have equal widths, but they come from different dimension resources.
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.mcf_spacing_30dp))
                    .align(Alignment.CenterVertically),
            )
        }
        // This receives a fresh Modifier, so the modifier given to the container does not apply
        // here.
        Divider(
            modifier = Modifier,
            thickness = dimensionResource(R.dimen.slds_border_width_thick),
            color = colorResource(R.color.mcf_color_button_text),
        )
        // The lambda is a plain composable rather than a ColumnScope one, so it cannot use Column
        // alignment modifiers. Whatever it emits is stacked beneath the divider inside the same
        // clipped, colored column.
        content()
    }
}

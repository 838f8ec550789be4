/*
 * Draws a session header as one Column: a line image at the top, then a row with a close button on
 * the left and an Einstein icon plus title in the middle, then a divider. The only input is a tap
 * on the close image, which calls onClose. No state is kept apart from the remembered interaction
 * source for that tap.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.R

/**
 * Takes no content slot, so callers place their own body outside it. The caller's modifier wraps
 * the outer column ahead of the background and padding.
 */
@Composable
public fun SalesforceAISessionTitleRow(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // No clip is applied, so the background fills a plain rectangle. The top padding comes after
    // the background, so the padded strip is filled too.
    Column(
        modifier = modifier
            .background(colorResource(R.color.mcf_ai_foreground))
            .testTag("sessionController")
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.slds_spacing_medium)),
    ) {
        // Reuses the session title string as its description, so accessibility services also read
        // the title here, as well as for the icon and the text below.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_line),
            contentDescription = stringResource(R.string.einstein_session_container_title),
            modifier = Modifier
                .width(dimensionResource(R.dimen.slds_square_icon_large_boundary))
                .align(Alignment.CenterHorizontally),
        )
        // Header row: close button, Einstein icon with title, and a spacer balancing the button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.slds_spacing_xx_small),
                    horizontal = dimensionResource(R.dimen.mcf_spacing_13dp),
                )
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Sized from the same dimension resource as the trailing spacer, so under SpaceBetween
            // the icon-and-title group lands centered between them. The remembered interaction
            // source keeps the ripple state across recompositions.
            Image(
                painter = painterResource(R.drawable.mcf_clear_search),
                contentDescription = stringResource(R.string.close_text),
                modifier = Modifier
                    .testTag("Close")
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(R.dimen.mcf_spacing_30dp))
                    .clickable(
                        indication = ripple(bounded = false),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onClose,
                    ),
            )
            // Nesting the icon and title in their own Row makes them a single middle item for
            // SpaceBetween, so they stay together instead of being spread apart.
            Row {
                // The top padding equals the text's top padding, so the icon and title start at
                // the same offset. The end padding is the only gap between them, and the tint
                // replaces the drawable's own colors with one color.
                Image(
                    painter = painterResource(R.drawable.mcf_ai_einstein),
                    contentDescription = stringResource(R.string.einstein_session_container_title),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(colorResource(R.color.mcf_color_text_record_subtitle)),
                    modifier = Modifier.padding(
                        end = dimensionResource(R.dimen.slds_spacing_x_small),
                        top = dimensionResource(R.dimen.slds_spacing_x_small),
                        bottom = dimensionResource(R.dimen.slds_spacing_x_small),
                    ),
                )
                // fontSize reuses the dimension's dp number as sp, so a 16dp dimension gives 16.sp
                // and follows the user's font scale.
                Text(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.slds_spacing_x_small)),
                    text = stringResource(R.string.einstein_session_container_title),
                    fontSize = dimensionResource(R.dimen.slds_font_size_text_large).value.sp,
                    color = colorResource(R.color.mcf_color_text_default),
                    fontWeight = FontWeight.Normal,
                )
            }
            // An invisible counterweight to the close image. Changing either size without the
            // other shifts the middle group off center.
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.mcf_spacing_30dp))
                    .align(Alignment.CenterVertically),
            )
        }
        // Uses a fresh modifier, so external modifiers apply only to the outer column.
        Divider(
            modifier = Modifier,
            thickness = dimensionResource(R.dimen.slds_border_width_thick),
            color = colorResource(R.color.mcf_color_button_text),
        )
    }
}

/*
 * Builds a bottom-sheet panel as a vertical stack: a fixed-height header holding a handle image
 * above the title, then a thin divider, then a body that scrolls vertically and hosts the caller's
 * content. The caller's modifier reaches only the outer column, while the header, divider and body
 * build their own modifiers. The title string is used both as the visible header text and as the
 * handle image's content description.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.SldsColors

/**
 * A half sheet composable with a handle and a title above its scrollable content.
 *
 * @param modifier Modifier to be applied to the container column.
 * @param title The title text displayed at the top of the sheet and used for accessibility.
 * @param content The composable content to display inside the sheet body.
 *
 */

@Composable
fun SalesforceHalfSheet(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    // Children are placed top to bottom with no extra spacing between header, divider and body.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The radius is read once and applied only to the two top corners, so the header has a
        // rounded top edge and a square bottom edge that meets the divider.
        val cornerRadius = dimensionResource(DimenIds.slds_border_radius_large)
        // Because background comes before height and padding in the chain, the rounded color fills
        // the whole fixed height, padding included. The handle, the spacing and the title must fit
        // inside that height minus the small vertical padding. The gap between handle and title
        // uses the same dimension as the handle's height.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(SldsColors.mcf_title_background),
                    shape = RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp),
                )
                .height(dimensionResource(DimenIds.slds_square_icon_large))
                .padding(
                    vertical = dimensionResource(DimenIds.slds_spacing_x_small)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.mcf_spacing_6dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Handle Drawable
            Image(
                painter = painterResource(DrawableIds.mcf_handle),
                contentDescription = title,
                modifier = Modifier.width(dimensionResource(DimenIds.slds_spacing_xx_large)).height(dimensionResource(DimenIds.mcf_spacing_6dp))
            )
            // Use NATIVE-05-BODY-MEDIUM for title text
            Text(
                text = title,
                style = NativeTextStyles.NATIVE_05_BODY_MEDIUM,
                modifier = Modifier.height(dimensionResource(DimenIds.mcf_text_body_line_height))
            )
        }
        //divider
        Divider(
            thickness = dimensionResource(DimenIds.slds_border_width_thin),
            color = colorResource(SldsColors.mcf_color_list_divider)
        )
        // Content
        Column(
            modifier = Modifier
                .background(Color.DarkGray)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The body has verticalScroll, so content taller than the space it is given scrolls
            // rather than being cut off. The scroll state is remembered, so the position survives
            // recomposition. The body background is always DarkGray.
            content()
        }
    }
}

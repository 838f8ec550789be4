/*
 * Shows a dark rounded bubble of white footnote text with a small nubbin image, either as a
 * standalone column or as a popup attached to other content. SalesforceTooltipBox draws its
 * content first, then, while enabled and not yet dismissed, opens a Popup that hosts
 * SalesforceTooltip. placeAbove and horizontalAlignment are used twice: once to place the popup
 * and once to order and align the nubbin inside it. A remembered flag records the dismissal and
 * suppresses the popup afterward.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.compose.ui2.Text
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.SldsColors
import kotlin.math.roundToInt

@Composable
fun SalesforceTooltip(tooltipText: String, placeAbove:Boolean = true, horizontalAlignment: Alignment.Horizontal = Alignment.Start) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Display nubbin above tooltip text
        if (!placeAbove) {
            // Flipped 180 degrees relative to the nubbin under the text, so it faces the anchor
            // when the bubble sits below it.
            Image(
                painter = painterResource(id = DrawableIds.mcf_nubbin),
                contentDescription = tooltipText,
                modifier = Modifier.rotate(180f).size(
                    dimensionResource(id = DimenIds.mcf_spacing_10dp)
                ),
                contentScale = ContentScale.Fit,
            )
        }

        Row(
            modifier =
                Modifier.background(
                        colorResource(SldsColors.mcf_tooltip_background),
                        shape = RoundedCornerShape(dimensionResource(id = DimenIds.slds_border_radius_medium))
                    )
                    .padding(
                        horizontal = dimensionResource(DimenIds.slds_spacing_small),
                        vertical = dimensionResource(DimenIds.slds_spacing_x_small)
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text colour is forced to white over the tooltip background, whatever colour the
            // shared style carries.
            Text(text = tooltipText, style = NativeTextStyles.NATIVE_03_FOOTNOTE_DEFAULT.copy(color = Color.White))
        }

        // Display nubbin below tooltip text
        if (placeAbove) {
            Image(
                painter = painterResource(id = DrawableIds.mcf_nubbin),
                contentDescription = tooltipText,
                modifier = Modifier.size(
                    dimensionResource(id = DimenIds.mcf_spacing_10dp)
                ),
                contentScale = ContentScale.Fit,
            )

        }
    }
}

@Composable
fun SalesforceTooltipBox(
    tooltipText: String,
    enabled: Boolean = true,
    placeAbove: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit,
) {
    // Content is emitted before either early return, so it appears whether or not the tooltip is
    // shown.
    content()
    if (!enabled) return

    // Once the user dismisses the tooltip it stays hidden
    var tooltipDismissed by remember {mutableStateOf(false)}
    // The flag is remembered without keys, so the tooltip stays hidden for as long as this call
    // stays in composition.
    if (tooltipDismissed) return

    val density = LocalDensity.current
    // Converts 42dp to whole pixels and sets the direction. At density 2.0 this gives 84px, which
    // becomes -84 (upward) when placeAbove and +84 (downward) otherwise.
    val offsetY = (with(density) { 42.dp.toPx() }.roundToInt()) * ( if (placeAbove) -1 else 1)

    // Since we are drawing the tooltip "outside" the bounds of the layout, we need an alignment & offset strategy:
    val alignment = if (placeAbove) {
        // When placed above, the popup starts from a top alignment and the negative offset lifts
        // it clear. The start, centre or end choice keeps the popup's edge on the same side as the
        // nubbin.
        when (horizontalAlignment) {
            Alignment.Start -> Alignment.TopStart
            Alignment.CenterHorizontally -> Alignment.TopCenter
            Alignment.End -> Alignment.TopEnd
            else -> Alignment.BottomEnd
        }
    } else {
        // When placed below, bottom alignments are used and the positive offset pushes the popup
        // down.
        when (horizontalAlignment) {
            Alignment.Start -> Alignment.BottomStart
            Alignment.CenterHorizontally -> Alignment.BottomCenter
            else -> Alignment.BottomEnd
        }
    }

    // onDismissRequest sets the remembered flag, and the recomposition that follows exits at the
    // dismissal check, so the popup is removed.
    Popup(
        alignment = alignment,
        offset = IntOffset(0,offsetY), // vertical offset in pixels
        onDismissRequest = {tooltipDismissed = true}
    ) {
        // The horizontal alignment is passed through so the nubbin inside the popup lines up with
        // the popup's edge.
        SalesforceTooltip(tooltipText, placeAbove, horizontalAlignment)
    }
}

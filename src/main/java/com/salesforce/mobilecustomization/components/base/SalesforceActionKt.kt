/*
 * Draws a tappable quick-action tile: a colored circular icon above a text label, both taken from
 * the chosen QuickAction. SalesforceAction looks up an ActionStyle through the private
 * getActionStyle extension and uses its label, drawable and hex color to build the tile. The
 * preview lays out all four shown actions in a row and again in a column.
 */
package com.salesforce.mobilecustomization.components.base

import android.graphics.Color as AndroidColor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.base.QuickAction2 as QuickAction
import app.resources2.DimenIds.mcf_action_height
import app.resources2.DimenIds.slds_font_size_small
import app.resources2.DimenIds.slds_size_xx_small
import app.resources2.DimenIds.slds_spacing_small
import app.resources2.DimenIds.slds_spacing_x_small
import app.resources2.DimenIds.slds_square_icon_large
import app.resources2.DrawableIds.mcf_action_map
import app.resources2.DrawableIds.mcf_action_photo
import app.resources2.DrawableIds.mcf_action_scan
import app.resources2.DrawableIds.mcf_action_upload
import androidx.compose.ui.text.font.FontWeight

/**
 * The caller's modifier comes first, so the fixed size and click handling below are added after
 * anything the caller sets. The default action is UPLOAD.
 */
@Composable
fun SalesforceAction(
    modifier: Modifier = Modifier,
    action: QuickAction = QuickAction.UPLOAD,
    onClick: () -> Unit = { }
) {
    // One label serves as the click label for accessibility, the image content description and the
    // visible text.
    val style = action.getActionStyle()
    Column(
        modifier = modifier
            .clickable(onClickLabel = style.label, onClick = onClick)
            .size(
                width = dimensionResource(slds_size_xx_small),
                height = dimensionResource(mcf_action_height),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip runs before background, so the square background is cut to a circle. The later
        // padding shrinks only the drawn icon, leaving a colored ring around it.
        Image(
            painter = painterResource(style.iconRes),
            contentDescription = style.label,
            modifier = Modifier
                .clip(CircleShape)
                .size(dimensionResource(slds_square_icon_large))
                .background(
                    color = Color(AndroidColor.parseColor(style.colorHex)),
                    shape = RectangleShape
                )
                .padding(dimensionResource(slds_spacing_x_small)),
            contentScale = ContentScale.Fit
        )
        Text(
            text = style.label,
            modifier = Modifier
                .padding(top = dimensionResource(slds_spacing_x_small)),
            fontSize = dimensionResource(id = slds_font_size_small).value.sp,
            fontWeight = FontWeight.W400,
            maxLines = 2
        )
    }

}

/**
 * Holds what getActionStyle returns: the icon drawable, the display label and the background color
 * as a hex string.
 */
private data class ActionStyle(
    @DrawableRes val iconRes: Int,
    val label: String,
    val colorHex: String,
)

private fun QuickAction.getActionStyle(): ActionStyle {
    /**
     * The when is used as an expression and has no else, so any new QuickAction constant must get
     * a branch here before the code compiles.
     */
    return when(this) {
        QuickAction.DIRECTIONS -> ActionStyle(mcf_action_map, "Get Directions", "#76C6EE")
        QuickAction.SCAN_BARCODE -> ActionStyle(mcf_action_scan,"Scan", "#A094ED")
        QuickAction.TAKE_PHOTO -> ActionStyle(mcf_action_photo, "Take Photo", "#00CDC0")
        QuickAction.UPLOAD -> ActionStyle(mcf_action_upload, "Upload", "#54698D")
    }
}

@Composable
@Preview
@IgnoreForGeneratedCodeCoverage
private fun SalesforceActionPreview() {

    // spacedBy puts the small spacing resource between the row and the column.
    Column(
        modifier = Modifier
            .background(Color.White, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = slds_spacing_small))
    ) {

        Row {

            // With no argument this shows the default UPLOAD tile.
            SalesforceAction()
            SalesforceAction(action = QuickAction.DIRECTIONS)
            SalesforceAction(action = QuickAction.SCAN_BARCODE)
            SalesforceAction(action = QuickAction.TAKE_PHOTO)
        }

        Column {

            SalesforceAction()
            SalesforceAction(action = QuickAction.DIRECTIONS)
            SalesforceAction(action = QuickAction.SCAN_BARCODE)
            SalesforceAction(action = QuickAction.TAKE_PHOTO)
        }
    }
}

/*
 * Draws a card as a Surface with rounded corners, the card background colour and horizontal outer
 * padding. Inside it, a full-width Column stacks an optional text header above the caller's
 * content. Every size and colour is resolved from DimenIds and SldsColors resources during
 * composition.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.resources2.DimenIds
import app.resources2.SldsColors

@Composable
public fun SalesforceCard(
  modifier: Modifier = Modifier,
  label: String? = null,
  content: @Composable() () -> Unit,
) {
  val cardBackground: Color = colorResource(SldsColors.slds_card_color_background)
  val cornerShape: RoundedCornerShape =
      RoundedCornerShape(dimensionResource(DimenIds.mcf_card_radius))
  val outerPadding: Dp =
      dimensionResource(DimenIds.slds_card_spacing_medium)
  // Reuses the numeric value of a dimension resource as sp, so a 24dp resource becomes 24sp. It
  // serves only as the header's line height, not its font size.
  val headerTextSize: TextUnit =
      dimensionResource(DimenIds.slds_font_size_heading_large).value.sp
  val headerTextStyle: TextStyle =
      TextStyle(
          color = colorResource(SldsColors.mcf_color_text_default),
          fontSize = dimensionResource(DimenIds.slds_font_size_text_large).value.sp,
          fontWeight = FontWeight.Normal)
  // The horizontal padding is chained after the caller's modifier, so it applies inside whatever
  // sizing or padding the caller already set.
  Surface(
      modifier =
          modifier.padding(
              horizontal = dimensionResource(DimenIds.slds_card_spacing_medium)),
      shape = cornerShape,
      color = cardBackground,
      elevation = dimensionResource(DimenIds.slds_spacing_none)) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
      // With a null label, no spacers or text are emitted and the content starts at the surface's
      // top edge.
      if (label != null) {
        Spacer(
            modifier =
                Modifier.height(dimensionResource(DimenIds.slds_spacing_small)))
        // The explicit lineHeight overrides any line height in headerTextStyle, so lines are
        // spaced by the heading size while glyphs use the text size.
        Text(
            text = label,
            modifier =
                Modifier.padding(horizontal = outerPadding),
            style = headerTextStyle,
            lineHeight = headerTextSize)
        Spacer(
            modifier =
                Modifier.height(dimensionResource(DimenIds.slds_spacing_x_small)))
      }
      content()
    }
  }
}

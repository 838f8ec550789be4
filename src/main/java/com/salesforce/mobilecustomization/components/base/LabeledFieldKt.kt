/*
 * Draws a full-width, white, rounded row that shows the label on the left and the caller's value
 * content at the right end. The whole row is clickable and forwards taps to onClick. Its locator
 * tag joins identifier and label.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
fun SalesforceLabeledField(
  modifier: Modifier = Modifier,
  label: String,
  identifier: String,
  onClick: () -> Unit = {},
  value: @Composable () -> Unit,
) {
  Row(
    modifier =
      modifier
        .locator("${identifier}_$label")
        .fillMaxWidth()
        .background(
          color = Color.White,
          shape = RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large)),
        )
        .clickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    SalesforceText(
      modifier =
        Modifier.padding(
          horizontal = dimensionResource(R.dimen.slds_card_spacing_medium),
          vertical = dimensionResource(R.dimen.slds_spacing_x_small),
        ),
      text = label,
      style =
        TextStyle(
          fontSize = dimensionResource(R.dimen.slds_font_size_heading_large).value.sp
        ),
    )
    // Pushes the value to the end of the row
    Spacer(modifier = Modifier.weight(1f))
    // Value is drawn after the weighted spacer, so it takes only the width it needs at the end.
    value()
  }
}

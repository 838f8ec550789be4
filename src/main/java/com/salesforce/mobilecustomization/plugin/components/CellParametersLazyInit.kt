/*
 * Supplies a composable lambda that draws one vertically centred row, tagged with a locator for
 * lookup. The row is padded with medium design-token spacing horizontally and x-small spacing
 * vertically.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.compose.locator

import app.resources4.DesignTokens

object CellParametersLazyInit {

  // Summary row placeholder: a loading stencil followed by the drill-in chevron
  internal val lambda1: @Composable () -> Unit = {
    Row(
      Modifier
        .locator("briefcase_summary")
        .height(IntrinsicSize.Min)
        .padding(
          dimensionResource(DesignTokens.slds_spacing_medium).value.dp,
          dimensionResource(DesignTokens.slds_spacing_x_small).value.dp
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Weight 1f gives the stencil all the width left after the unweighted signifier is measured,
      // so the chevron sits at the row's end.
      LandingPageSummaryStencil(
        Modifier.weight(1f)
      )

      // The signifier has no weight, so it keeps its own natural width.
      DrillInSignifier()
    }
  }
}

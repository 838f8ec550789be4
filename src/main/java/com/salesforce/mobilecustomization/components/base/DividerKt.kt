/*
 * Draws a horizontal divider in the list-divider colour, with its thickness taken from a
 * border-radius dimension and an optional start indent.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.salesforce.mobilecustomization.R

@Composable
fun SalesforceDivider(
    modifier: Modifier = Modifier,
    startIndent: Int = 0
) {
    // Arguments are positional: modifier, colour, thickness, start indent. The Int indent is
    // converted to dp, so 16 gives 16.dp.
    Divider(
        modifier,
        colorResource(R.color.mcf_color_list_divider),
        dimensionResource(R.dimen.slds_border_radius_circle),
        startIndent.dp,
    )
}

package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.resources2.DimenIds
import app.resources2.SldsColors
import androidx.compose.material.Divider

/**
 * Renders a full height vertical divider with the thick border width and timeline color.
 * @param modifier modifier for divider
 */
@Composable
public fun SalesforceVerticalDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first so its settings wrap the divider's own. The test tag, full
    // height and fixed thick border width are added after it, so a caller's width or height is
    // overridden by these later size constraints.
    Divider(modifier =
                modifier
                    .testTag("verticalDivider")
                    .fillMaxHeight()
                    .width(dimensionResource(DimenIds.slds_border_width_thick)),
                color = colorResource(SldsColors.mcf_timeline_color)
                )
}

/*
 * Keeps one reusable composable that draws the drill-in action drawable at a fixed height, with a
 * small gap after it on the end side.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.salesforce.mobilecustomization.components.R

public object DrillInIconLambdas {
    /**
     * Only the height is fixed. The end padding is horizontal, so it widens the image's slot
     * without shrinking the icon's height.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.mcf_action_drillin),
            contentDescription = "",
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.slds_spacing_medium))
                .padding(end = dimensionResource(id = R.dimen.slds_spacing_x_small))
        )
    }
}

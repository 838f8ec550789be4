/*
 * Keeps one reusable composable that draws the quotation marks drawable as a square of the medium
 * utility icon size.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.salesforce.mobilecustomization.components.R

/**
 * A quotation mark icon.
 */
public object QuotationIconLambdas {
    /**
     * A null content description marks the image as decorative, so accessibility services skip it.
     */
    internal val lambda1: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.mcf_quotation_marks),
            contentDescription = null,
            modifier = Modifier.size(
                dimensionResource(id = R.dimen.slds_square_icon_utility_medium)
            )
        )
    }
}

/*
 * Wraps a UVM view in a card with a container background, shape and medium inner padding. The
 * card's content is whatever UVMMapper produces for that same view.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components.Card
import app.graphics.ColorTokens
import app.graphics.ColorTokens2
import com.salesforce.uemservice.models.UVMView
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import androidx.compose.ui.res.dimensionResource

object DraleZoContainer {

    @Composable
    fun renderContainer(modifier: Modifier, view: UVMView) {
        // The background comes before the padding, so it fills the whole card and the padding only
        // insets the content.
        Card(
            modifier = modifier
                .background(ColorTokens.containerBackground, ColorTokens2.containerShape)
                .padding(dimensionResource(R.dimen.slds_spacing_medium))
                .testTag("FPContainer"),
        ) {
            UVMMapper(view = view)
        }

    }

}

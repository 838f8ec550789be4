/*
 * Draws a full-width vertical column of the view's child components, spaced by the small SLDS
 * spacing, over an optional background color.
 */
package briefcase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView
import slds.R

@Composable
internal fun renderColumnContainer(
    modifier: Modifier, view: UVMView
) {
    // The value is read as a string and must be a format that android.graphics.Color.parseColor
    // accepts, for example #1B96FF, or composition throws. A missing key falls back to white.
    val bgColor = view.properties["backgroundColor"]

    val colBgColor = when {
        (bgColor != null) -> Color(
            (android.graphics.Color.parseColor(
                bgColor.toString()
            ))
        )

        else -> Color.White
    }
    Column(
        modifier
            .background(colBgColor)
            .then(Modifier.fillMaxWidth()),

        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.slds_spacing_small)
        )
    ) {
        (view.regions.components?.components as List<UVMView>?)?.forEach {
            UVMMap(
                view = it
            )
        }
    }
}

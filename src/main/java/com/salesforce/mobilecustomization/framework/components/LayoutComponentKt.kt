package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.base.LayoutOrientation
import com.salesforce.mobilecustomization.components.base.SalesforceLayout
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView

/**
 * Layout Component that displays its children in either a Vertical or Horizontal Layout
 * @param modifier Modifier to be applied to the container
 * @param view view object that the component contains required to display child views
 */
@Composable
fun MCFLayout(
    modifier: Modifier = Modifier,
    view: UVMView
) {

    // Nothing is rendered when the view has no "direction" property.
    view.properties["direction"]?.let {
        val direction = it.toString()
        // The direction is uppercased before valueOf, so "vertical" maps to VERTICAL; any other
        // value throws IllegalArgumentException.
        SalesforceLayout(
            modifier = modifier,
            direction = LayoutOrientation.valueOf(direction.uppercase())
        ) {
            // The same view is passed on, so the mapper renders its children inside this layout.
            UVMMapper(view = view)
        }
    }
}

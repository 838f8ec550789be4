/*
 * Renders just the first component of a UVMView through UVMMap, inside a composition scope where
 * LocalSingleContainer reads true.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.data.context.LocalSingleContainer
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

@Composable
fun MCFSingleContainer(
    modifier: Modifier = Modifier,
    view: UVMView,
) {
    CompositionLocalProvider(LocalSingleContainer provides true) {
        // only the first component of the view is rendered
        val componentView = view.regions.components?.components?.firstOrNull()
        // A view with no components, or an empty list, renders nothing, though the provider scope
        // is still entered.
        if (componentView != null) {
            UVMMap(modifier, componentView)
        }
    }
}

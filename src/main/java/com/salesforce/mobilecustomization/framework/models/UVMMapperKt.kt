/*
 * Renders each direct child component of a view through UVMMap, and skips drawing when the view
 * has no component region.
 */
package com.salesforce.mobilecustomization.framework.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.uemservice.models.UVMView

@Composable
fun UVMMapper(modifier: Modifier = Modifier, view: UVMView) {
    view.regions.components?.components?.forEach {
        UVMMap(modifier, view = it)
    }
}

/*
 * Renders one UVM view through the composition's current view provider, and draws nothing when
 * that provider cannot handle the view's definition.
 */
@file:JvmName("UVMMapKt")

package com.salesforce.mobilecustomization.framework.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.uemservice.models.UVMView

@Composable
fun UVMMap(modifier: Modifier = Modifier, view: UVMView) {
    with(LocalViewProvider.current) {
        if (this.canHandle(view.definition)) {
            this.GetView(modifier, view)
        }
    }
}

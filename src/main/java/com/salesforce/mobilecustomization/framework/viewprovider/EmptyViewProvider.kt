/*
 * A provider that declines every definition, since canHandle always returns false, and whose
 * GetView emits no UI for any view.
 */
package com.salesforce.mobilecustomization.framework.viewprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.uemservice.models.UVMView

class EmptyViewProvider: MCFViewProvider {
    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // Do nothing
    }
    override fun canHandle(definition: String) = false
}

/*
 * The contract every provider implements: canHandle tests a definition string, and the composable
 * GetView renders a UVMView.
 */
package com.salesforce.mobilecustomization.framework.viewprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.uemservice.models.UVMView

interface MCFViewProvider {
    @Composable
    fun GetView(modifier: Modifier, view: UVMView)
    fun canHandle(definition: String): Boolean
}

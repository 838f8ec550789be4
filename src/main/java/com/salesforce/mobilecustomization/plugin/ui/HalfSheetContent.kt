/*
 * Holds the composable lambda that renders MCFPluginActionHalfSheet, used as the overflow half
 * sheet's content.
 */
package com.salesforce.mobilecustomization.plugin.ui

import androidx.compose.runtime.Composable
import com.salesforce.mobilecustomization.plugin.components.MCFPluginActionHalfSheet

internal object HalfSheetContent {
    internal val lambda_1: @Composable () -> Unit = {
        MCFPluginActionHalfSheet()
    }
}

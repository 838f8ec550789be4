package com.salesforce.mobilecustomization.components.base

import androidx.compose.runtime.Composable

/**
 * Composable lambda that shows a record display with its default arguments.
 */
internal object TooltipLambdas {
    /**
     * Takes no arguments and calls SalesforceRecordDisplay with all of its defaults.
     */
    val lambda1: @Composable () -> Unit = {
        SalesforceRecordDisplay()
    }
}

package com.salesforce.mobilecustomization.components.base

import androidx.compose.runtime.Composable

/**
 * Stencil placeholders for record rows and a list of them.
 */
public object SalesforceStencilLambdas {
    /**
     * A record row stencil drawn with two placeholder lines.
     */
    internal val lambda1: @Composable () -> Unit = {
        SalesforceRecordRowStencil(
            subfieldCount = 2,
        )
    }

    /**
     * Five copies of lambda1 in a fixed, non-scrolling list.
     */
    internal val lambda2: @Composable () -> Unit = {
        SalesforceListStencil(
            size = 5,
            animate = false,
            content = lambda1
        )
    }
}

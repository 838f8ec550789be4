/*
 * A shared handler supplier that, when called, always returns an empty, non-null list.
 */
package com.salesforce.mobilecustomization.components.base

import com.salesforce.mobilecustomization.components.data.MCFButtonHandling

internal object EmptyHandlerList : () -> List<MCFButtonHandling>? {
    override fun invoke(): List<MCFButtonHandling>?
            = emptyList()
}

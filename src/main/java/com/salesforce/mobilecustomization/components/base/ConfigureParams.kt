package com.salesforce.mobilecustomization.components.base

import com.salesforce.mobilecustomization.components.data.MCFButtonHandling

/**
 * Yields no button handlers, for LocalButtonHandler where none are provided.
 */
internal object ConfigureParams : () -> List<MCFButtonHandling>? {
    override fun invoke(): List<MCFButtonHandling>? = null
}

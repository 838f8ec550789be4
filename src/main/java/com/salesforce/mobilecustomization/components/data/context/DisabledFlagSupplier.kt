/*
 * Always returns false, for use where a flag supplier is required.
 */
package com.salesforce.mobilecustomization.components.data.context

internal object DisabledFlagSupplier : () -> Boolean {
    override fun invoke() = false
}

/*
 * Always returns false wherever a Boolean-returning function value is expected.
 */
package com.salesforce.mobilecustomization.components.data.context

public object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}

/*
 * Always supplies a null String wherever a String?-returning function is expected.
 */
package com.salesforce.mobilecustomization.components.data.context

public object NullStringSupplier : () -> String? {
    override fun invoke(): String? = null
}

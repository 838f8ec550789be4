/*
 * Always supplies a null DataProvider to callers that need a provider-returning function.
 */
package com.salesforce.mobilecustomization.components.data.context

import com.salesforce.mobilecustomization.components.data.DataProvider

public object NullDataProviderSupplier : () -> DataProvider? {
    override fun invoke(): DataProvider? = null
}

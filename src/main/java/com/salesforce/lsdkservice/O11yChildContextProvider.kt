/*
 * Maps an optional transaction id to an instrumentation context, or null.
 */
package com.salesforce.lsdkservice

import com.salesforce.lmr.observability.interfaces.InstrumentationContext

interface O11yChildContextProvider {
    fun getContext(transactionID: String?): InstrumentationContext?
}

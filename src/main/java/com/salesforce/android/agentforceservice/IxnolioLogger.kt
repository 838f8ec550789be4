/*
 * Logging sink that takes a message plus an optional Severity and Throwable. Both default to null,
 * so a caller can pass just the message.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import ixnolio.events.Severity

@IgnoreForGeneratedCodeCoverage
interface IxnolioLogger {
    fun log(message: String, level: Severity? = null, error: Throwable? = null)
}

/*
 * Receives any IxnolioInstrumentationEvent, such as the multimodal and upload records, along with
 * a transaction id that may be null.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage

@IgnoreForGeneratedCodeCoverage
interface IxnolioInstrumentationHandler {
    fun handleInstrumentationEvent(instrumentationEvent: IxnolioInstrumentationEvent, transactionId: String?)
}

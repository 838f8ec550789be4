/*
 * Suspending contract that sends log messages along with untyped counter, recorder and histogram
 * collections in one call, returning a Boolean.
 */
package com.salesforce.lmr.observability.interfaces

import com.salesforce.lmr.observability.LogMessage

interface Publisher {
    suspend fun publish(
        messages: Collection<LogMessage>,
        upCounters: Collection<Any>,
        valueRecorders: Collection<Any>,
        bucketHistograms: Collection<Any>
    ): Boolean
}

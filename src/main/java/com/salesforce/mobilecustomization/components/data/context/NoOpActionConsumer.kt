/*
 * Accepts an instrumentation event and ignores it, returning Unit with no effect.
 */
package com.salesforce.mobilecustomization.components.data.context

import metrics.InstrumentationEventSource as InstrumentationEvent2

internal object NoOpActionConsumer : (InstrumentationEvent2) -> Unit {
    override fun invoke(it: InstrumentationEvent2) = Unit
}

/*
 * Always hands back NoOpActionConsumer, so every handler it produces discards each event.
 */
package com.salesforce.mobilecustomization.components.data.context

import metrics.InstrumentationEventSource as InstrumentationEvent2

internal object NoOpActionProviderFactory : () -> @JvmSuppressWildcards (InstrumentationEvent2) -> Unit {
    override fun invoke() = NoOpActionConsumer
}

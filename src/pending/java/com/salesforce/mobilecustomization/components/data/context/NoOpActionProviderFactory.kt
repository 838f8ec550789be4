package com.salesforce.mobilecustomization.components.data.context

import app.instrumentation2.InstrumentationEvent2

/**
 * Always hands back the shared NoOpActionConsumer.
 */
internal object NoOpActionProviderFactory : () -> (InstrumentationEvent2) -> Unit {
    override fun invoke() = NoOpActionConsumer
}

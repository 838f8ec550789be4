package com.salesforce.mobilecustomization.components.data.context

import androidx.compose.runtime.ProvidableCompositionLocal
import metrics.InstrumentationEventSource as InstrumentationEvent2

/** The composition local receiving the components' instrumentation events (a no-op when not provided). */
val LocalComponentEvent: ProvidableCompositionLocal<(InstrumentationEvent2) -> Unit>
    get() = ComponentEventLocal.getLocalComponentEvent()

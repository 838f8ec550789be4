package com.salesforce.lmr.priming

import java.net.URL
import kotlinx.coroutines.flow.SharedFlow

/**
 * Provider for a [SharedFlow] used to observe resolved static resource `URL`s.
 */
public fun interface StaticResourceResolvedUrisProvider {
    /** Build a `SharedFlow` of resolved `URL`s. */
    public fun buildPublisher(): SharedFlow<URL>
}

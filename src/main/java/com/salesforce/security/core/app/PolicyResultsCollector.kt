/*
 * Wraps the policiesReady flow in a ConfigurableFlow and collects it through a CollectorAdapter
 * built around the given observer; run suspends for as long as that collection lasts.
 */
package com.salesforce.security.core.app

import app.ui.callbacks.CollectorAdapter
import collection.ConfigurableFlow
import kotlinx.coroutines.CoroutineScope

class PolicyResultsCollector(private val observer: PromonExtendedObserverImpl) {

    suspend fun run(scope: CoroutineScope) {
        val flow = ConfigurableFlow(SecurityAppObserver.policiesReady, 1)
        val collector = CollectorAdapter(observer, 1)
        flow.collect(collector)
    }
}

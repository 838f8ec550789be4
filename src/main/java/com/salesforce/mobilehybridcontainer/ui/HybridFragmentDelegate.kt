package com.salesforce.mobilehybridcontainer.ui

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.mobilehybridcontainer.navigation.Route
import com.salesforce.mobilehybridcontainer.runtime.RuntimeState

/**
 * Delegate events for [com.salesforce.mobilehybridcontainer.HybridFragment].
 */
interface HybridFragmentDelegate {
    /**
     * Called when the [com.salesforce.mobilehybridcontainer.HybridFragment] router [com.salesforce.mobilehybridcontainer.ui.Router] will route
     */
    fun routeDidStart(route: Route, container: HybridContainer)

    /**
     * Called when the [com.salesforce.mobilehybridcontainer.HybridFragment] router [com.salesforce.mobilehybridcontainer.ui.Router] did route
     */
    fun routeDidSucceed(route: Route, container: HybridContainer)

    /**
     * Called when the [com.salesforce.mobilehybridcontainer.HybridFragment] router [com.salesforce.mobilehybridcontainer.ui.Router] did error
     */
    fun routeDidFail(route: Route?, container: HybridContainer, error: Error?)

    /**
     * Called when the [com.salesforce.mobilehybridcontainer.HybridFragment] router [com.salesforce.mobilehybridcontainer.ui.Router] will route to or closed
     */
    fun routeTo(route: Route?, container: HybridContainer, instrumentationContext: InstrumentationContext?, renderKey: String?): Boolean

    /**
     * Called when [com.salesforce.mobilehybridcontainer.HybridFragment.runtime] state did change
     */
    fun runtimeStateDidChange(from: RuntimeState, to: RuntimeState, container: HybridContainer)
}

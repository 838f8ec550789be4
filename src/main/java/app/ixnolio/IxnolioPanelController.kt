package app.ixnolio

import app.component.AppComponentHolder
import com.salesforce.android.agentforcesdkimpl.utils.IxnolioPanelManaging

/**
 * Event bus-based implementation of panel controller.
 */
class IxnolioPanelController : IxnolioPanelManaging {
    
    /**
     * Fails with a NullPointerException if the app component is not yet set.
     */
    override fun open() {
        // Post an event on the event bus to open the panel
        AppComponentHolder.component()!!.eventBus().post(FlagHolder(true))
    }
    
    override fun close() {
        // Post an event on the event bus to close the panel
        AppComponentHolder.component()!!.eventBus().post(FlagHolder(false))
    }
}

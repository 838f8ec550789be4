/*
 * Adapts a SalesforceAnalyticsManager to the AnalyticsManager interface by forwarding each store,
 * publish and delete call to members of the wrapped manager. It also copies that manager's device
 * attributes into a DeviceAppAttributes2. The companion factory gets the manager for a given
 * account, so callers create an instance there before making any of these calls.
 */
package analytics3

import analytics.device.DeviceAppAttributes as DeviceAppAttributes2
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent
import com.salesforce.msdkabstraction.interfaces.AnalyticsManager
import com.salesforce.msdkabstraction.interfaces.EventBuilder

class SdkAnalyticsManager(val manager: SalesforceAnalyticsManager) : AnalyticsManager {

    /**
     * A null builder yields a null event, which is still passed on to manager.b.c unchanged.
     */
    override fun storeEvent(eventBuilder: SdkEventBuilder?) {
        val event = eventBuilder?.buildEvent()
        manager.b.c(event)
    }

    override fun storeEvent(event: InstrumentationEvent?) {
        manager.b.c(event)
    }

    override fun deleteAllEvents() {
        val eventStoreManager = manager.b
        eventStoreManager.c.destroy()
        eventStoreManager.e = 0
    }

    /**
     * When manager.a is null, all nine constructor arguments are null, but an object is still
     * returned, never null.
     */
    override fun getDeviceAppAttributes(): DeviceAppAttributes2 {
        val deviceAppAttributes = manager.a?.b
        return DeviceAppAttributes2(
            deviceAppAttributes?.a,
            deviceAppAttributes?.b,
            deviceAppAttributes?.c,
            deviceAppAttributes?.d,
            deviceAppAttributes?.e,
            deviceAppAttributes?.f,
            deviceAppAttributes?.g,
            deviceAppAttributes?.h,
            deviceAppAttributes?.i
        )
    }

    override fun publishAllEvents() {
        manager.d()
    }

    override fun publishEvent(event: InstrumentationEvent?) {
        manager.e(event)
    }

    companion object AnalyticsManagerFactory {
        fun createAnalyticsManager(account: UserAccount?): SdkAnalyticsManager {
            return SdkAnalyticsManager(SalesforceAnalyticsManager.getInstance(account))
        }
    }
}

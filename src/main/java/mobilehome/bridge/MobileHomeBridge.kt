package mobilehome.bridge

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.plugin.MobileHomeDelegate
import mobilehome.MobileHomeBasePlugin

/** Mobile Bridge implementation that extends MobileHomeBasePlugin. */
class MobileHomeBridge(platformAPI: PlatformAPI, delegate: MobileHomeDelegate) :
    MobileHomeBasePlugin(platformAPI, delegate) {
    /** The name its registry (MobileHomePrivilegedPluginRegistry) is registered under. */
    override val name = "MobileHomePlugin"
}

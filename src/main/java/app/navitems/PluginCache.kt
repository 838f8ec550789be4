/*
 * Holds the injected PlatformAPI, whose logger NavItemsErrorLogger uses.
 */
package app.navitems

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import javax.inject.Inject

class PluginCache @Inject constructor(val api: PlatformAPI) {

}

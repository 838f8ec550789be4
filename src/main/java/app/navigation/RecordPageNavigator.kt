/*
 * Opens a RecordDestination as a Lightning record page view hosted in an EntityBridgeFragment. The
 * record id and the "view" action are packed into a "standard__recordPage" payload. The bridge
 * fragment also carries the record id, a "native:handleEvent" component event, the optional quick
 * action name and the sObject name as its page label.
 */
package app.navigation

import app.bridge.NavigationHelper
import app.compliance.EntityBridgeFragment
import app.launch.Launchable
import launch.LaunchableBuilder
import app.log.AppLogger
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.android.tabstack.TabStack
import com.salesforce.aura.LightningPackage
import com.salesforce.mobile.extension.sdk.common.models.Destination
import destinations.RecordDestination
import org.json.JSONException
import org.json.JSONObject

class RecordPageNavigator : AppNavigator {

    override fun supportType(): Class<out Destination> = RecordDestination::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? RecordDestination)?.let {
            val target = it.navigationTarget
            // A null navigation target leaves both the record id and the object name null.
            val recordId = target?.recordId
            val quickActionName = it.quickActionName
            val objectApiName = target?.sObjectName

            var fragment: EntityBridgeFragment? = null
            try {
                val objectInfo = JSONObject()
                // org.json's put removes the key for a null value, so a missing record id leaves
                // "recordId" out of the payload.
                objectInfo.put("recordId", recordId)
                objectInfo.put("actionName", "view")

                val payload = "standard__recordPage"
                val lightningPackage = LightningPackage.builder(NavigationHelper.buildPayload(payload, objectInfo, null)).build()

                val builder = EntityBridgeFragment.newBuilder()
                builder.setHostFragment(TabStack.getCurrentFragment())
                builder.setLightningPackage(lightningPackage)
                builder.entityId = recordId
                builder.componentEvent = "native:handleEvent"
                builder.quickActionName = quickActionName
                builder.pageLabel = objectApiName

                fragment = builder.build()
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Failed to Build Fragment", e)
            }
            val launchableBuilder : LaunchableBuilder = Launchable.builderForFragmentDefault(fragment!!)
            // Swaps when the fragment redirects or replace is requested.
            launchableBuilder.swapFragment = fragment.isRedirect || replace
            return launchableBuilder.build()
        }
        return null
    }
}

/*
 * Turns an ActionDestination for one of three record actions into a full-screen Aura tab fragment
 * launchable. launchable wraps the destination's params as JSON, URI-encodes that JSON into a
 * "native:handleEvent" Aura event named after the action, keeps the package in pack, and hands it
 * to an EntityBridgeFragment parented to the current tab fragment.
 */
package app.navigation

import android.net.Uri
import app.compliance.EntityBridgeFragment
import app.launch.Launchable
import launch.LaunchableBuilder
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.android.tabstack.TabStack
import com.salesforce.aura.AuraPackage
import com.salesforce.mobile.extension.sdk.common.models.Destination
import destinations.ActionDestination
import org.json.JSONObject

class AuraEventNavigator : AppNavigator {

    /**
     * Set only by launchable when it builds a package, and each later match overwrites it; reading
     * it before any matching destination has been handled throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pack: AuraPackage

    override fun supportType(): Class<out Destination> = ActionDestination::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        if (destination is ActionDestination) {
            val actionDestination : ActionDestination = destination
            // Destinations with empty params, destinations of another type, and any other action
            // name all yield null.
            if (!actionDestination.params.isEmpty()) {
                val actionName : String = actionDestination.actionName
                if (actionName == "force:createRecord" ||
                    actionName == "force:showQuickAction" ||
                    actionName == "force:createRecordWithRecordTypeCheck") {
                    val json : String = JSONObject(actionDestination.params).toString()
                    val auraPackage : AuraPackage = AuraPackage.builder()
                        .setComponentTarget("native:handleEvent")
                        .setEvent(actionName, Uri.encode(json))
                        .build()
                    pack = auraPackage

                    val builder : EntityBridgeFragment.AuraTabFragmentBuilder = EntityBridgeFragment.newAuraTabBuilder()
                    builder.setParentFragment(TabStack.getCurrentFragment())
                    builder.setAuraPackage(pack)
                    builder.setActFullScreen(true)

                    val fragment : EntityBridgeFragment = builder.build()

                    val launchableBuilder : LaunchableBuilder = Launchable.builderForFragmentDefault(fragment)
                    // Swapping follows the fragment's own isRedirect, and the replace argument
                    // plays no part in this result.
                    launchableBuilder.swapFragment = fragment.isRedirect
                    return launchableBuilder.build()
                }
            }
        }
        return null
    }

    companion object
}

/*
 * Resolves a NativeQuickAction into an Aura-backed quick action screen or a feed publisher.
 * launchable copies the PlatformActionItem into an ActionBarItem2, then dispatches on the API name
 * prefix: global, object-scoped and most feed actions become a show-quick-action fragment via
 * buildQuickActionFragment, feed text and content posts open the publisher directly, and any other
 * name is invoked through a "native:invokeAction" Aura package. Only the fragment paths return a
 * launchable; the publisher paths and an empty API name return null.
 */
package app.navigation

import actionbar.ActionBarItem2
import actions2.NativeQuickAction
import app.component.AppComponentHolder
import app.compliance.EntityBridgeFragment
import app.launch.Launchable
import launch.LaunchableBuilder
import app.log.AppLogger
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.android.tabstack.TabStack
import com.salesforce.aura.AuraPackage
import com.salesforce.aura.ExternalShowQuickActionBuilder
import com.salesforce.chatter.feedsdk.util.FeedLauncher
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.quickactionservice.models.PlatformActionItem
import feed.events.FeedPostDraft
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class QuickActionNavigator : AppNavigator {

    override fun supportType(): Class<out Destination> = NativeQuickAction::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? NativeQuickAction)?.let { action ->
            var fragment: EntityBridgeFragment? = null
            val platformAction : PlatformActionItem = action.platformAction

            val actionBarItem2 = ActionBarItem2()
            actionBarItem2.actionListContext = platformAction.actionListContext
            actionBarItem2.actionTargetType = platformAction.actionTargetType
            // Null name, label and subtype become empty strings, and the numeric icon sizes and
            // the group-default flag are stored as their string forms.
            actionBarItem2.apiName = platformAction.apiName ?: ""
            actionBarItem2.category = platformAction.category
            actionBarItem2.externalId = platformAction.externalId
            actionBarItem2.iconContentType = platformAction.iconContentType
            actionBarItem2.iconHeight = platformAction.iconHeight?.toString()
            actionBarItem2.iconUrl = platformAction.iconUrl
            actionBarItem2.iconWidth = platformAction.iconWidth?.toString()
            actionBarItem2.id = platformAction.id
            actionBarItem2.groupDefault = platformAction.isGroupDefault?.toString()
            actionBarItem2.label = platformAction.label ?: ""
            actionBarItem2.sourceEntity = platformAction.sourceEntity
            actionBarItem2.subtype = platformAction.subtype ?: ""
            actionBarItem2.type = platformAction.type

            // An empty API name matches no branch and leaves fragment null.
            actionBarItem2.apiName?.takeIf { it.isNotEmpty() }?.let { apiName ->
                when {
                    apiName.startsWith("Global.") -> {
                        fragment = buildQuickActionFragment(actionBarItem2)
                    }
                    apiName.startsWith("FeedItem.") -> { // publisher actions
                        // Without a source entity, feed actions fall back to the quick action
                        // fragment.
                        val sourceEntity = actionBarItem2.sourceEntity
                        if (sourceEntity != null) {
                            when {
                                // This uses contains rather than equality, so any name holding
                                // "FeedItem.TextPost" opens the text publisher, and it is tested
                                // before the content post check. The draft flag, false here and
                                // true for content posts, is the only difference between the two
                                // calls.
                                apiName.contains("FeedItem.TextPost") -> {
                                    val component = AppComponentHolder.component()
                                    // A missing component or launcher skips opening the publisher
                                    // without any error.
                                    val launcher : FeedLauncher? = component?.feedSdkEvents()
                                    launcher?.openPublisher(FeedPostDraft(sourceEntity, "", false))
                                }
                                apiName.contains("FeedItem.ContentPost") -> {
                                    val component = AppComponentHolder.component()
                                    val launcher : FeedLauncher? = component?.feedSdkEvents()
                                    launcher?.openPublisher(FeedPostDraft(sourceEntity, "", true))
                                }
                                else -> {
                                    fragment = buildQuickActionFragment(actionBarItem2)
                                }
                            }
                        } else {
                            fragment = buildQuickActionFragment(actionBarItem2)
                        }
                    }
                    // Matches names scoped to the action's own object, e.g. "Account.NewCase" when
                    // objectApiName is "Account"; a "Global." or "FeedItem." name never gets here
                    // because those checks come first.
                    apiName.startsWith("${action.objectApiName}.") -> {
                        fragment = buildQuickActionFragment(actionBarItem2)
                    }
                    else -> {
                        try {
                            val params = JSONObject()
                            // Names that fit no known prefix are handed to Aura by name under
                            // devNameOrId.
                            params.put("devNameOrId", actionBarItem2.apiName)
                            val quickActionPackage : AuraPackage = AuraPackage.builder()
                                .setComponentTarget("native:invokeAction")
                                .forceParams(params.toString())
                                .build()
                            val fragmentBuilder : EntityBridgeFragment.AuraTabFragmentBuilder = EntityBridgeFragment.newAuraTabBuilder()
                            fragmentBuilder.setParentFragment(TabStack.getCurrentFragment())
                            fragmentBuilder.setAuraPackage(quickActionPackage)
                            fragmentBuilder.setActFullScreen(true)
                            fragment = fragmentBuilder.build()
                        } catch (e: JSONException) {
                            AppLogger.logErrorWithCause("Failed to build fragment", e)
                        }
                    }
                }
            }

            fragment?.let { frag ->
                val launchableBuilder : LaunchableBuilder = Launchable.builderForFragmentDefault(frag)
                // Swaps when the fragment is a redirect or the caller asked to replace.
                launchableBuilder.swapFragment = frag.isRedirect || replace
                return launchableBuilder.build()
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun buildQuickActionFragment(action: ActionBarItem2): EntityBridgeFragment? {
            try {
                val quickActionPackage = ExternalShowQuickActionBuilder(action.sourceEntity ?: "")
                    .setActionItemLabel(action.label)
                    .setActionItemName(action.apiName)
                    .setActionItemSubtype(action.subtype)
                    .setActionsToPrefetch(JSONArray())
                    .setFeedType("Record")
                    .build()
                val auraTabBuilder = EntityBridgeFragment.newAuraTabBuilder()
                auraTabBuilder.setParentFragment(TabStack.getCurrentFragment())
                auraTabBuilder.setAuraPackage(quickActionPackage)
                auraTabBuilder.setActFullScreen(true)
                return auraTabBuilder.build()
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Failed to build fragment", e)
                return null
            }
        }
    }
}

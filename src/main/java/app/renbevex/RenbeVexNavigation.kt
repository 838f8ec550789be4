/*
 * Routes platform destinations to plugin screens. typeOf maps a destination to a PageType, using
 * its class or the "type" field of its page-reference JSON. canHandle combines that type with the
 * launcher app name stored in shared preferences and the provider's object support to accept or
 * decline. destinationFragment builds the matching fragment, fills its argument Bundle from the
 * page-reference attributes and the destination, and wraps it in a ScreenConfig with a title
 * LiveData.
 */
package app.renbevex

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import navigation.ContactNavigationRequest
import app.nav.destination.NavigationTarget
import app.nav.destination.PageReference2
import app.nav.presentation.ScreenConfig
import app.renbevex.list.ActivityTimelineScreen
import app.renbevex.list.AttendeeListScreen
import app.renbevex.list.BaseRecordScreen
import app.renbevex.list.HomeScreen
import app.renbevex.list.IncompleteImportsScreen
import app.renbevex.list.ObjectListFragment
import app.renbevex.list.OnboardingFragment
import app.renbevex.list.RecentImportScreen
import app.renbevex.list.RecordHomeScreen
import app.renbevex.list.MelroNorScreen
import app.renbevex.list.RelatedListsScreen
import app.renbevex.list.SalesObjectFragment
import app.renbevex.list.SingleRelatedListScreen
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import org.json.JSONObject

class RenbeVexNavigation(private val pluginUUID: String, private val objectMetadata: RenbeVexObjectMetadataProvider) :
    PluginNavigation {
    /**
     * Throws NullPointerException during construction if pluginUUID is not in the registry, so the
     * plugin must be registered before this object is created.
     */
    private val platformApi = (RenbeVexPlugin.registry.lookup(pluginUUID)!!).api
    /**
     * Null when the service is missing or is not an FFSDKManager, and record-home destinations
     * then get BaseRecordScreen.
     */
    private val featureFlags =
        platformApi.serviceProvider?.getService(RenbeVexPlugin.FFSDK_SERVICE) as? FFSDKManager

    companion object {
        /**
         * NavigationTarget is tested first, so it maps to record home even if it also exposes a
         * page reference. ContactNavigationRequest maps to object home. Anything else is matched
         * on the JSON "type" field, and no match gives null.
         */
        fun typeOf(reference: Destination): PageType? {
            val type = (reference as? PageReference2)?.pageReference()

            if (reference is NavigationTarget) {
                return PageType.SALES_CLOUD_RECORD_HOME
            } else if (reference is ContactNavigationRequest) {
                return PageType.SALES_CLOUD_OBJECT_HOME
            } else if (type != null) {
                return PageType.values().find {
                    it.type == JSONObject(type).get("type")
                }
            }
            return null
        }
    }

    /**
     * Returns false when the JSON names a type other than record home, an action other than
     * "view", an unsupported object, or a state with _skipNative true or any target. A null
     * reference skips these checks, and every case that passes them comes down to isRenbeVexApp.
     */
    private fun isSupportedRecordView(pageReferenceState: String?): Boolean {
        if (pageReferenceState != null) {
            pageReferenceState.let {
                    val pageDefToJson = JSONObject(it)
                    if (pageDefToJson.optString("type") != PageType.SALES_CLOUD_RECORD_HOME.type) {
                        return false
                    }
                    pageDefToJson.optJSONObject("attributes")?.let { attributes ->
                        if (attributes.optString("actionName") != "view") {
                            return false
                        }
                        val recordId = attributes.optString("recordId")
                        // optString gives "" for a missing key, so a blank or absent objectApiName
                        // falls back to asking the provider for the object of recordId.
                        val objApiName =
                            attributes.optString("objectApiName")?.takeIf { it.isNotBlank() }
                                ?: objectMetadata.getObjectApiName(recordId)
                        if (!objectMetadata.isObjectSupported(objApiName)) {
                            return false
                        }
                    }
                    pageDefToJson.optJSONObject("state")?.let { state ->
                        if (state.optBoolean("_skipNative", false) || state.opt("target") != null) {
                            return false
                        }
                    }
                }
        }
        return isRenbeVexApp()
    }

    // Returns true if the navigation handler will be able to handle the destination.
    override fun canHandle(destination: Destination): Boolean {
        // A NavigationTarget that passes the record-view checks is handled only if its object
        // type, or the type resolved from its record id, is supported. Otherwise control reaches
        // the final false.
        if (destination is NavigationTarget) {
            if (isSupportedRecordView((destination.original as? PageReference2)?.pageReference())) {
                val objApiName =
                    destination.objectType?.takeIf { it.isNotBlank() }
                        ?: objectMetadata.getObjectApiName(destination.recordId)
                return objectMetadata.isObjectSupported(objApiName)
            }
        } else if (destination is PageReference2) {
            val link = destination.pageReference()
            if (link != null) {
                // Page types this when does not list, such as related lists or activity timeline,
                // fall to the else branch and are accepted without the app-name check.
                when (typeOf(destination)) {
                    PageType.SALES_CLOUD_RECORD_HOME -> return isSupportedRecordView(link)
                    PageType.SALES_CLOUD_HOME -> {
                        val pageName =
                            JSONObject(link).optJSONObject("attributes")?.optString("pageName")
                        // Only the mobile home page is handled for the home destination.
                        return isRenbeVexApp() && pageName.orEmpty().contains("mobileHome")
                    }

                    // Accepted only inside the app, when the object is in SUPPORTED_OBJECTS or
                    // ACTIVITY_OBJECTS and actionName contains "home". Any other case leaves the
                    // branch, and canHandle returns false.
                    PageType.SALES_CLOUD_OBJECT_HOME -> {
                        val pageDefToJson = JSONObject(link)
                        val objectApiName =
                            pageDefToJson.optJSONObject("attributes")
                                ?.optString("objectApiName")
                        val action =
                            pageDefToJson.optJSONObject("attributes")?.optString("actionName")
                        if (!isRenbeVexApp()) return false

                        // Supported Objects App
                        if ((objectApiName in SalesObjectFragment.SUPPORTED_OBJECTS || objectApiName in SalesObjectFragment.ACTIVITY_OBJECTS) && action.orEmpty()
                                .contains("home")
                        ) return true

                    }

                    PageType.SALES_CLOUD_ONBOARDING -> {
                        // Any value stored under onboardingShown, whatever it is, stops onboarding
                        // from being handled.
                        val onboardingShown = platformApi.cache?.load("onboardingShown")
                        return isRenbeVexApp() && onboardingShown == null
                    }

                    PageType.SALES_CLOUD_LIST_VIEW -> {
                        return isRenbeVexApp()
                    }

                    null -> return false

                    else -> return true
                }
            }
        }
        return false
    }

    /**
     * Reads CURRENT_APP_NAME from a preferences file named after the current org id and user id.
     * With no context or no stored name the result is false.
     */
    private fun isRenbeVexApp(): Boolean {
        var isRenbeVexApp = false
        val sharedPref = platformApi.contextHolder?.context?.applicationContext
            ?.getSharedPreferences("app_launcher_${platformApi.userContext?.profile?.orgId}_${platformApi.userContext?.userId}", Context.MODE_PRIVATE)
        val appName = sharedPref?.getString("CURRENT_APP_NAME", "")
        appName?.let {
            // The second check already covers the first, so any app name containing
            // "RenbeVexMobile" matches.
            if (it.contains("standard__RenbeVexMobile") || it.contains("RenbeVexMobile")) {
                isRenbeVexApp = true
            }
        }
        return isRenbeVexApp
    }

    // Returns a Fragment and title representing the destination.
    override fun destinationFragment(destination: Destination): ScreenConfig? {
        // Only page references and navigation targets get a screen. A NavigationTarget that is not
        // a PageReference2 parses as an empty JSON object, so it adds no attributes.
        if (destination !is PageReference2 && destination !is NavigationTarget) {
            return null
        }
        val arguments = bundleOf(
            "RenbeVexMobile" to pluginUUID
        )

        val pageDefToJson = JSONObject((destination as? PageReference2)?.pageReference() ?: "{}")
        // Copy the string attributes of the page reference into the arguments
        pageDefToJson.optJSONObject("attributes")?.let { attributes ->
            val attrsBundle = Bundle()
            for (key in attributes.keys()) {
                val value = attributes.get(key)
                // Non-String values are skipped. For example, attributes
                // {"recordId":"a1","count":2} add only recordId to the arguments.
                if (value is String) {
                    attrsBundle.putString(key, value)
                }
            }
            // Attribute keys are put after "RenbeVexMobile", so an attribute with that name
            // replaces the plugin UUID.
            arguments.putAll(attrsBundle)
        }

        val pageType = typeOf(destination)
        // Titles read from arguments come from the copied attributes and are null when the
        // attribute is absent. Page types not listed here return null before any arguments are
        // attached to a fragment.
        val (fragment, title) = when (pageType) {
            PageType.SALES_CLOUD_RECORD_HOME -> {
                val recordHomeScreen =
                    if (featureFlags?.value("renbeVexMobileBuilder") == true) RecordHomeScreen() else BaseRecordScreen()
                Pair(recordHomeScreen, null)
            }

            PageType.SALES_CLOUD_HOME -> Pair(HomeScreen(), getResourceString(R.string.renbevex_home_title))
            PageType.SALES_CLOUD_OBJECT_HOME -> Pair(SalesObjectFragment(), arguments.getString("objectApiName"))
            PageType.SALES_CLOUD_ONBOARDING -> Pair(OnboardingFragment(), null)
            PageType.SALES_CLOUD_SINGLE_RELATED_LIST -> Pair(SingleRelatedListScreen(), arguments.getString("title"))
            PageType.SALES_CLOUD_RELATED_LISTS -> Pair(RelatedListsScreen(), getResourceString(R.string.renbevex_related_lists_title))
            PageType.SALES_CLOUD_ACTIVITY_TIMELINE -> Pair(ActivityTimelineScreen(), null)
            PageType.SALES_CLOUD_RECENTLY_IMPORTED -> Pair(RecentImportScreen(), getResourceString(R.string.renbevex_history_title))
            PageType.SALES_CLOUD_INCOMPLETE_IMPORTS -> Pair(IncompleteImportsScreen(), getResourceString(R.string.renbevex_incomplete_imports_title))
            PageType.SALES_CLOUD_EVENT_ATTENDEES -> Pair(AttendeeListScreen(), null)
            PageType.SALES_CLOUD_RECORD_PICKER -> Pair(MelroNorScreen(), null)
            PageType.SALES_CLOUD_LIST_VIEW -> Pair(ObjectListFragment(), arguments.getString("title"))
            else -> return null
        }

        // The record id and object name from the target are added only when the attributes did not
        // already supply them, so page-reference attributes take precedence.
        if (pageType == PageType.SALES_CLOUD_RECORD_HOME && destination is NavigationTarget) {
            if (!arguments.containsKey("recordId")) {
                arguments.putString("recordId", destination.recordId)
            }
            if (!arguments.containsKey("objectApiName")) {
                arguments.putString(
                    "objectApiName",
                    destination.objectType?.takeIf { it.isNotBlank() } ?: objectMetadata.getObjectApiName(
                        destination.recordId
                    )
                )
            }
        } else if (pageType == PageType.SALES_CLOUD_OBJECT_HOME) {
            // The object name is copied to "apiName". For a ContactNavigationRequest its
            // entityName is used in place of the attribute.
            val objApiName = if (destination is ContactNavigationRequest) {
                destination.entityName
            } else {
                arguments.getString("objectApiName")
            }
            objApiName?.let {
                arguments.putString("apiName", it)
            }
            // Object home and home screens are flagged as split-view roots, and no other screen
            // gets this flag.
            arguments.putBoolean("isSplitViewRoot", true)
        } else if (pageType == PageType.SALES_CLOUD_HOME) {
            arguments.putBoolean("isSplitViewRoot", true)
        }

        fragment.arguments = arguments
        // An ObjectListFragment's own titleLiveData is reused, so titles it posts later reach this
        // ScreenConfig. Every other fragment gets a fresh LiveData.
        val titleLiveData =
            (fragment as? ObjectListFragment)?.titleLiveData ?: MutableLiveData<String>()

        val screenConfig = ScreenConfig(fragment = fragment, titleLiveData = titleLiveData)

        if (title != null) {
            screenConfig.titleLiveData.postValue(title)
        } else {
            screenConfig.titleLiveData.postValue("")
        }

        return screenConfig
    }

    /**
     * Null when the platform gives no context holder or context, and those titles are then posted
     * as empty strings.
     */
    private fun getResourceString(@StringRes resId: Int): String? {
        return platformApi.contextHolder?.context?.getString(resId)
    }

    // A list of object API names that destinationFragment() will be able to handle.
    override fun objectTypeAllowlist() = listOf<String>()
}

/*
 * Chooses the fragment that shows an object's home or record list, from the object's API name,
 * plural label and optional page reference string. Dependencies are injected once at construction.
 * createFragment then prefers the Aura object home for types the feed check supports, then a
 * plugin screen for the contacts case, then the object list or record hub depending on feature
 * flags.
 */
package com.salesforce.chatter.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.FeedItemTypes
import com.salesforce.chatter.aura.AuraFragmentFactory
import com.salesforce.chatter.fragment.RecordHubFragment
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent
import com.salesforce.core.settings.FeatureManager
import app.component.AppComponentHolder
import app.listdata.ContactsPrefs
import javax.inject.Inject
import app.log.AppLogger
import app.search.ObjectListFragment
import org.json.JSONException
import org.json.JSONObject
import navigation.PageReference
import pageref.PageReferenceFactory

/**
 * ObjectPageFragmentFactory determines what fragment should be loaded for objects/object records.
 */
class ObjectPageFragmentFactory {

    @Inject
    lateinit var feature: FeatureManager
    @Inject
    lateinit var pluginCenter: PluginCenter
    @Inject
    lateinit var chatterApp: ChatterApp

    /**
     * Not injected; createFragment assigns a new ContactsPrefs on each call before reading it.
     */
    lateinit var cache: ContactsPrefs

    /**
     * Injection happens only when the application component exists. Without it the lateinit fields
     * stay unset, and createFragment throws UninitializedPropertyAccessException on first use.
     */
    init {
        val component: Salesforce1ApplicationComponent? = AppComponentHolder.component()
        component?.inject(this)
    }

    /**
     * @param pageRef string representing a pageReference. Can be null.
     */
    fun createFragment(objectApiName: String, labelPlural: String, pageRef: String?): Fragment {
        // Stays empty when pageRef is null, unparseable or has no "type" key, since getString
        // throws and the error is only logged. An empty type never passes the plugin check.
        var pageType = ""
        if (pageRef != null) {
            try {
                val pageRefMap = JSONObject(pageRef)
                pageType = pageRefMap.getString("type")
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Could not parse pageRef", e)
            }
        }

        cache = ContactsPrefs(chatterApp.applicationContext)
        val lorroRelPageRef = PageReferenceFactory.create(PageReference.Companion, "{\"type\":\"native__easyContacts\"}")

        var fragment: Fragment

        if (FeedItemTypes.isSupportedType(objectApiName)) {
            fragment = AuraFragmentFactory.createObjectHomeFragment(objectApiName)!!
        } else {
            // Check contacts feature flag.
            val isLorroRelEnabled = cache.getPrefs()?.getBoolean(ContactsPrefs.SCREEN_PREF_KEY, false) ?: false

            // Check if Plugin Center can handle the page reference
            if (isLorroRelEnabled && objectApiName == "Contact"
                && pageType == "standard__objectPage"
                && lorroRelPageRef != null && pluginCenter.canHandle(lorroRelPageRef)){
                // Reached only for a Contact list when the saved preference is on, the page type
                // is standard__objectPage and the plugin center accepts the fixed easy-contacts
                // reference. A null destination throws here instead of falling back.
                val screen = requireNotNull(pluginCenter.destinationFragment(lorroRelPageRef))
                return screen.fragment
            }

            // Both the offline feature and the newObjectHome flag must be on for the object list.
            // Otherwise the record hub gets the type, label and raw page reference as arguments.
            if (feature.isOfflineAllowed() && feature.flagService.value("newObjectHome")) {
                fragment = ObjectListFragment.create(apiName = objectApiName, pageRef = pageRef)
            } else {
                // Default: the record hub list.
                val bundle = Bundle()
                bundle.putString("arg_record_type", objectApiName)
                bundle.putString("arg_record_label", labelPlural)
                bundle.putString("fragment_argument_key_entity", objectApiName)
                bundle.putString("arg_page_reference", pageRef);
                fragment = RecordHubFragment()
                fragment.setArguments(bundle)
            }
        }

        return fragment
    }

    companion object
}

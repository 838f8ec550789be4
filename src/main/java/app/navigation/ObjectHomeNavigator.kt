/*
 * Routes a ContactNavigationRequest either to a list view or to an object home fragment. A page
 * reference whose attributes.actionName counts as "list" is posted to the event bus as a
 * NavMenuItemEntry and produces no launchable. Otherwise a files fragment for ContentDocument, or
 * a fragment from the injected ObjectPageFragmentFactory, is wrapped in a launchable that swaps
 * when replace is set.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.di3.ComponentBootstrap
import app.encoding2.EventBusFactory
import app.launch.Launchable
import launch.LaunchableBuilder
import app.nav.model.NavMenuItemEntry
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.chatter.files.ChatterFilesFragment
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.nitro.data.model.NavMenuItem
import destinations.ContactNavigationRequest
import org.json.JSONException
import org.json.JSONObject
import cache.CacheMode
import app.data.ObjectLabels

class ObjectHomeNavigator(private val objectHomeEntry: ObjectPageFragmentFactory) : AppNavigator {

    override fun supportType(): Class<out Destination> = ContactNavigationRequest::class.java

    /**
     * getJSONObject and getString throw when the page reference lacks "attributes" or
     * "actionName", and that exception reaches the caller.
     */
    @Throws(JSONException::class)
    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? ContactNavigationRequest)?.let {
            val pageReferenceJson : String? = it.pageReferenceJson
            // True when actionName is "list" or any substring of it, because the literal is the
            // receiver of contains; a null page reference counts as not a list.
            val isListPageReference: Boolean = pageReferenceJson?.let { ref ->
                val jsonObjectAttributes = JSONObject(ref).getJSONObject("attributes")
                val actionName = jsonObjectAttributes.getString("actionName")
                "list".contains(actionName)
            } ?: false
            if (isListPageReference) {
                val entry = NavMenuItem()
                entry.pageReference = pageReferenceJson
                // Control then falls through to the final return null, so the caller gets no
                // launchable for list pages.
                EventBusFactory.eventBus(ComponentBootstrap.holder).post(NavMenuItemEntry(entry, null))
            } else {
                val objectApiName = it.entityName
                val fragment: Fragment?
                fragment = if (objectApiName == "ContentDocument") {
                    ChatterFilesFragment.FilesFragmentBuilder().build()
                } else {
                    // The label is read from cache without reloading, and a miss becomes an empty
                    // label.
                    val objectLabel = ObjectLabels.getObjectLabel(objectApiName, CacheMode.ReturnCacheDataDontReload) ?: ""
                    objectHomeEntry.createFragment(objectApiName, objectLabel, pageReferenceJson)
                }
                val builder : LaunchableBuilder = Launchable.builderForFragmentDefault(fragment)
                builder.swapFragment = replace
                return builder.build()
            }
        }
        return null
    }

    companion object
}

/*
 * A zero-argument callback that picks one of three navigation targets by kind. Kind 0 builds a
 * page reference by parsing a JSON string, kind 1 builds one from a parameter map, and any other
 * kind logs an analytics click and hands off to a contact helper. The first two paths go through
 * the platform navigation service only when the API and its navigation are both non-null.
 */
package briefcase.ui

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.encoders.DateUtils2
import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import pagereference.PageReference2
import pagereference.PageReferenceFactory
import app.renbevex.PageType
import kotlin.jvm.internal.Lambda

class NavigationRouteLambda(
    val recordId: String,
    val platformApi: PlatformAPI?,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Open the briefcase search for the object type held in recordId
                val searchState = String.format(
                    "\n{\n    \"type\":\"native__briefcaseSearch\",\n    \"state\":{},\n    \"attributes\": {\n        \"objectType\": \"%s\"\n    }\n}\n",
                    recordId
                )
                // If parsing yields null, nothing happens, just as when platformApi or its
                // navigation is null.
                val pageRef = PageReferenceFactory.parse(PageReference2.factory, searchState)
                if (pageRef != null && platformApi != null) {
                    val nav = platformApi.navigation
                    if (nav != null) nav.goto(pageRef)
                }
            }
            1 -> {
                // Open the attendee list of the event
                val pageType = PageType.SALES_CLOUD_EVENT_ATTENDEES.type
                val params = mapOf(
                    "actionName" to "attendeeList",
                    "pageTitle" to "Guests",
                    "recordId" to recordId
                )
                // Unlike branch 0, this page reference is not null-checked; only the API and its
                // navigation are.
                val pageRef = DateUtils2.createPageReference(4, params, pageType)
                if (platformApi != null) {
                    val nav = platformApi.navigation
                    if (nav != null) nav.goto(pageRef)
                }
            }
            else -> {
                // Log the click, then open the contact search
                ContactsAnalytics.logClickEvent(eventName = "contact_search")
                // Here platformApi is passed on even when null, and the click has already been
                // logged either way.
                ContactHelpers.openSearch(platformApi, recordId)
            }
        }
    }
}

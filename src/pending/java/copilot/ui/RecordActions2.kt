package copilot.ui

import android.net.Uri
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationRequest
import navigation.PageReference
import org.json.JSONObject

/**
 * Runs the record actions offered on a record linked in a copilot answer: view and edit open the
 * record page, phone and email hand a tel: or mailto: link to the navigation.
 */
object RecordActions2 {

    /**
     * The value is the record id for view and edit, the number for phone and the address for
     * email. Without a navigation nothing happens.
     */
    fun performAction(
        platformApi: PlatformAPI,
        action: RecordAction2,
        value: String,
        objectApiName: String,
        draftFieldValues: String?,
    ) {
        when (action) {
            RecordAction2.VIEW,
            RecordAction2.EDIT -> openRecordAction(platformApi, action, value, objectApiName, draftFieldValues)
            RecordAction2.PHONE -> platformApi.navigation?.goto(NavigationRequest(Uri.parse("tel:$value")))
            RecordAction2.EMAIL -> platformApi.navigation?.goto(NavigationRequest(Uri.parse("mailto:$value")))
        }
    }

    /**
     * Opens the record page of the record, in edit mode for EDIT and view mode otherwise; draft
     * field values, when given, go into the page reference's state.
     */
    fun openRecordAction(
        platformApi: PlatformAPI,
        action: RecordAction2,
        recordId: String,
        objectApiName: String,
        draftFieldValues: String?,
    ) {
        val attributes = JSONObject()
            .put("recordId", recordId)
            .put("objectApiName", objectApiName)
            .put("actionName", if (action == RecordAction2.EDIT) "edit" else "view")
        val state = JSONObject()
        if (draftFieldValues != null) {
            state.put("draftFieldValues", draftFieldValues)
        }
        val json = JSONObject()
            .put("type", "standard__recordPage")
            .put("attributes", attributes)
            .put("state", state)
        PageReference.fromJson(json.toString())?.let { platformApi.navigation?.goto(it) }
    }
}

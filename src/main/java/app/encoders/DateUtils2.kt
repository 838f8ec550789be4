package app.encoders

import navigation.PageReference
import org.json.JSONObject

/**
 * Builds the page references the sales screens navigate to: a page type with its attributes, and
 * the record page of one record. The leading int of the three-argument forms is the defaults mask
 * their callers pass (4: no state); it is accepted and not used, as those forms never carry a state.
 */
object DateUtils2 {

    fun buildReference(mask: Int, attributes: Map<String, String?>, pageType: String): PageReference =
        pageReference(pageType, attributes, null)

    fun createPageReference(mask: Int, attributes: Map<String, String?>, pageType: String): PageReference =
        pageReference(pageType, attributes, null)

    fun createRequest(mask: Int, attributes: Map<String, String?>, pageType: String): PageReference =
        pageReference(pageType, attributes, null)

    /**
     * The view page of the record, with the given state (e.g. "_skipNative").
     */
    fun buildRecordReference(recordId: String, objectApiName: String?, state: Map<String, String?>): PageReference =
        pageReference(
            "standard__recordPage",
            mapOf("recordId" to recordId, "objectApiName" to objectApiName, "actionName" to "view"),
            state
        )

    // Null values are left out of the JSON.
    private fun pageReference(
        pageType: String,
        attributes: Map<String, String?>,
        state: Map<String, String?>?
    ): PageReference {
        val json = JSONObject().apply {
            put("type", pageType)
            put("attributes", JSONObject(attributes.filterValues { it != null }))
            put("state", JSONObject(state.orEmpty().filterValues { it != null }))
        }
        return PageReference(json.toString())
    }
}

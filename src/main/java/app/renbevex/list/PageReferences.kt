package app.renbevex.list

import navigation.PageReference
import org.json.JSONObject

/**
 * Page references of the sales screens' click actions: a page type with its attributes and state,
 * in the same JSON shape as app.encoders.DateUtils2 builds. Null values are left out of the JSON.
 */
fun createPageReference(pageType: String, attributes: Map<String, String?>): PageReference =
    pageReference(pageType, attributes, null)

fun createStandardPage(
    pageType: String,
    attributes: Map<String, String?>,
    state: Map<String, String?>
): PageReference = pageReference(pageType, attributes, state)

/**
 * A web page opening [url]; [options] is carried as the page's "options" attribute when given.
 */
fun createWebPage(url: String?, options: String?, state: Map<String, String?>): PageReference =
    pageReference("standard__webPage", mapOf("url" to url, "options" to options), state)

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

package app.navigation

import navigation.PageReference

/**
 * Builds page references from JSON for callers that name the page reference companion; each
 * gives null when the JSON is not a JSON object.
 */
object PageReferenceFactory {

    @JvmStatic
    fun fromJson(companion: PageReference.Companion, json: String): PageReference? = companion.fromJson(json)
}

package ij

import navigation.PageReference

/**
 * Builds page references from JSON for callers that name the page reference companion; gives
 * null when the JSON is not a JSON object.
 */
object PageReferenceFactory {

    @JvmStatic
    fun parse(companion: PageReference.Companion, json: String): PageReference? = companion.parse(json)
}

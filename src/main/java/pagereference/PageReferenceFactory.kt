package pagereference

import navigation.PageReference

/**
 * Builds page references from JSON for callers that name the page reference companion; each
 * gives null when the JSON is not a JSON object.
 */
object PageReferenceFactory {

    @JvmStatic
    fun fromJson(companion: PageReference.Companion, json: String): PageReference? = companion.fromJson(json)

    @JvmStatic
    fun parse(companion: PageReference.Companion, json: String): PageReference? = companion.parse(json)

    @JvmStatic
    fun create(companion: PageReference.Companion, json: String): PageReference? = companion.create(json)

    /** The page reference for a page type's JSON, as a plugin registers its type. */
    @JvmStatic
    fun addPageReferenceType(companion: PageReference.Companion, json: String): PageReference? = companion.fromJson(json)

    /** The page reference for a menu item's page reference JSON. */
    @JvmStatic
    fun create(json: String): PageReference? = PageReference.create(json)
}

package pagereference

import navigation.PageReference

/** Parses page reference JSON for callers that name the page reference companion. */
object PageReferenceParser {

    /** The page reference for [json], or null when [json] is not a JSON object. */
    @JvmStatic
    fun fromJson(companion: PageReference.Companion, json: String): PageReference? = companion.fromJson(json)
}

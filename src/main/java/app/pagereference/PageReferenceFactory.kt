package app.pagereference

import navigation.PageReference

/**
 * Builds a page reference of a page type from its JSON; null when the JSON is not a JSON object.
 */
object PageReferenceFactory {

    @JvmStatic
    fun create(pageType: PageReference.Companion, data: String): PageReference? = pageType.create(data)
}

/*
 * Identifies a related list by object, record and optional record type.
 */
package app.contacts

data class RelatedListParams(
    val objectApiName: String = "",
    val recordId: String = "",
    val recordTypeId: String? = null,
)

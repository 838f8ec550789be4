/*
 * Describes an event's page; context defaults to "native" and the other fields to null.
 */
package app.instrumentation

data class Page (
    val entity: String? = null,
    val entityType: String? = null,
    val context: String = "native",
    val attributes: Map<Any, Any?>? = null
)

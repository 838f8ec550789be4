/*
 * Identifies a quick action by name, record id and object API name.
 */
package app.cache2

data class QuickAction(
    val name: String,
    val recordId: String,
    val objectApiName: String
)

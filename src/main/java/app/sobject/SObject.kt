/*
 * Holds one object type's metadata as parsed from an sobjects response.
 */
package app.sobject

data class SObject(
    val keyPrefix: String,
    val name: String,
    val label: String,
    val labelPlural: String,
    val creatable: Boolean?
)

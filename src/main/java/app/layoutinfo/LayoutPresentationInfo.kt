/*
 * Holds a name plus optional field, format and label, each defaulting to null.
 */
package app.layoutinfo

data class LayoutPresentationInfo(
    val name: String,
    val field: String? = null,
    val format: String? = null,
    val label: String? = null,
)

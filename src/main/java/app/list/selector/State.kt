/*
 * Immutable record of an image id, optional texts and background colour.
 */
package app.list.selector

internal data class State(
    val imageId: Int,
    val title: String? = null,
    val content: String? = null,
    // color resource id
    val bgColor: Int = R.color.state_int
)

package app.layout

import search.screens.DefaultStateFactory

/**
 * Delta operations of a text, with its position and a selection callback.
 *
 */
class TextDeltaOps(
    /**
     * @return Original operators.
     */
    val deltaOps: List<Any>,
    /**
     * @return Position index.
     */
    val position: Int,
    /**
     * @return On select function.
     */
    val onSelect: ((String, Int) -> Unit)?,
) {
    /**
     * @return Default color, computed on first use.
     */
    val color = lazy(DefaultStateFactory(21))
}

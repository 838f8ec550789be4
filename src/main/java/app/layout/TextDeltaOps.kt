package app.layout

import app.dispatch.DispatchFunction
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

    /**
     * @return Styled text of one text operator.
     */
    fun getSpanned(op: Any): CharSequence = DispatchFunction(this, 13).invoke(op) as CharSequence
}

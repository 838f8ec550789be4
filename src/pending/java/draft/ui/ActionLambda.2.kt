// Kinds of another version that nothing in this tree builds; kept out of the build.
package draft.ui

import rowlayout.ComposableRow
import rowlayout.RowSlot
import direction.LayoutDirectionValue

class ActionLambda private constructor(
    private val caseIndex: Int,
    private val platformApi: Any?,
    private val secondary: Any?,
    private val payload: Any?,
    private val model: Any?,
    private val callback: Any?,
) : () -> Any? {
    /**
     * Case 7 stores the row in the first slot; the tag string rides in the callback slot and the
     * direction in the model slot.
     */
    constructor(row: ComposableRow, function: () -> Unit, slot: RowSlot, tag: String, direction: LayoutDirectionValue) : this(7, row, function, slot, direction, tag)
    override fun invoke(): Any? {
        when (caseIndex) {
            7 -> {
                val function = secondary as () -> Unit
                val slot = payload as RowSlot
                (platformApi as ComposableRow).layout(function, slot, callback as String, model as LayoutDirectionValue)
                return Unit
            }
        }
    }
}

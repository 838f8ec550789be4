package app.layout

import alignment.DeltaOpInsertNewline

/**
 * A line operation together with the text operations on that line.
 *
 */
class LineTextOps(
    /**
     * @return Input operator.
     */
    val lineOp: DeltaOpInsertNewline,
    /**
     * @return Input text operators.
     */
    val textOps: ArrayList<Any>,
)

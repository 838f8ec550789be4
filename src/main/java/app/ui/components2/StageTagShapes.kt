package app.ui.components2

import androidx.compose.foundation.shape.GenericShape

/**
 * The shapes of a record path's stages, which join up like arrows: the first stage points right,
 * the last is notched on its left, and the stages between are both.
 */
private const val TAG_DEPTH = 0.35f

/** The first stage: flat on the left, pointing right. */
val RightTagShape = GenericShape { size, _ ->
    val point = size.height * TAG_DEPTH
    moveTo(0f, 0f)
    lineTo(size.width - point, 0f)
    lineTo(size.width, size.height / 2)
    lineTo(size.width - point, size.height)
    lineTo(0f, size.height)
    close()
}

/** The last stage: notched on the left, flat on the right. */
val LeftTagShape = GenericShape { size, _ ->
    val point = size.height * TAG_DEPTH
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
    lineTo(point, size.height / 2)
    close()
}

/** A stage between others: notched on the left, pointing right. */
val DoubleTagShape = GenericShape { size, _ ->
    val point = size.height * TAG_DEPTH
    moveTo(0f, 0f)
    lineTo(size.width - point, 0f)
    lineTo(size.width, size.height / 2)
    lineTo(size.width - point, size.height)
    lineTo(0f, size.height)
    lineTo(point, size.height / 2)
    close()
}

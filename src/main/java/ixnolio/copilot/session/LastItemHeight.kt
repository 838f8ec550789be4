package ixnolio.copilot.session

import java.util.concurrent.atomic.AtomicInteger

/**
 * The minimum height, in pixels, that [RowMeasurePolicy] gives the last child of a row; 0 means no
 * minimum.
 */
object LastItemHeight {
    val minHeight = AtomicInteger(0)
}

package app.ui.components2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable

// Measures the first two children with the same constraints and stacks both at the origin,
// sized to the first child.
val SideBySideMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val first = measurables.first().measure(constraints)
    // Needs at least two children; with fewer, first() or the index throws. Children after the
    // second are ignored.
    val second = measurables[1].measure(constraints)
    // The layout takes the first child's size; a larger second child can draw outside it.
    layout(first.width, first.height) {
        first.place(0, 0)
        // Placed after the first, so the second child is drawn on top.
        second.place(0, 0)
    }
}

package shapes

/** Compose's shape (createOutline(size, layoutDirection, density)), under the name these callers use. */
typealias Shape2 = androidx.compose.ui.graphics.Shape

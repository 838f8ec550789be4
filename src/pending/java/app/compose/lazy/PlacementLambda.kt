/*
 * Places each measured child of every node in the list into the placement scope passed as the
 * argument. A child's offset is read as an x,y pair and packed into one Long. For a reversed node,
 * the offset is mirrored along the main axis; it is then shifted by the node's visual offset and
 * placed by one of two scope calls chosen by orientation.
 */
package app.compose.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.encoders.PointMath
import app.geometry.AnchorResult

class PlacementLambda(
    val nodes: ArrayList<ChatterBaseActivity>,
    val stateHolder: MutableState<PagerState>
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scrollState = p1 as Placeable.PlacementScope
        val size2 = nodes.size
        var index = 0
        while (index < size2) {
            val node = nodes[index]
            val nodeHeight = node.layoutSize
            // A layoutSize of Int.MIN_VALUE marks a node that has not been positioned yet, and
            // placing such a node throws IllegalArgumentException.
            require(nodeHeight != Int.MIN_VALUE) {
                "position() should be called first"
            }

            val nodeWidth = node.placeables
            val nodeCount = nodeWidth.size
            for (i in 0 until nodeCount) {
                val placeable = nodeWidth[i]
                // placeableOffsets stores two ints per placeable at indices 2i and 2i+1, so i=1
                // reads indices 2 and 3. The first value goes into the high 32 bits, and the
                // second into the low 32 bits.
                val pos = PointMath.pack(node.placeableOffsets[i * 2], node.placeableOffsets[i * 2 + 1])
                // In a reversed layout the main-axis coordinate is mirrored within the layout size
                val pos2 = if (!node.reverseLayout) pos else {
                    val b1 = AnchorResult.Companion
                    PointMath.pack(
                        if (node.isVertical) {
                            (pos shr 32).toInt()
                        } else {
                            // Mirrored coordinate = layoutSize minus coordinate minus a placeable
                            // dimension chosen by orientation. For example, 100 - 10 - 30 gives
                            // 60.
                            node.layoutSize - (pos shr 32).toInt() - if (node.isVertical) placeable.b else placeable.a_4
                        },
                        if (node.isVertical) {
                            // The same mirroring is applied to the low half for vertical nodes, so
                            // only the main-axis coordinate changes.
                            node.layoutSize - (pos and 4294967295L).toInt() - if (node.isVertical) placeable.b else placeable.a_4
                        } else {
                            (pos and 4294967295L).toInt()
                        }
                    )
                }
                val x = AnchorResult.add(pos2, node.visualOffset)
                if (node.isVertical) {
                    Placeable.PlacementScope.j(scrollState, placeable, x)
                } else {
                    Placeable.PlacementScope.h(scrollState, placeable, x)
                }
            }
            index++
        }
        stateHolder.value
    }
}

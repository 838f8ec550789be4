// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.actions

import android.view.ViewGroup
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.c_2
import com.bugsnag.android.Logger
import com.bugsnag.android.U1_2
import collection.VectorListView
import geometry.Bounds
import layoutnode.Coordinator
import layoutnode.LayoutDelegate
import layoutnode.MeasuredCoordinator
import layoutnode.PlacementDelegate
import layoutnode.ResetAlignmentLines
import layoutnode.UpdateAlignmentLines
import layoutnode.UsageByParent
import lazylist.ListContent
import lazylist.ListItemProvider
import com.salesforce.chatter.fragment.FeedListFragment.ListState
import relocation.BringIntoViewParentNode
import reporting.ReporterConfig
import androidx.compose.ui.graphics.Canvas
import layers.DrawLayer
import layoutnode.DrawCoordinator

@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val node = first as ScrollIntoViewNode
            val queue = node.requests
            // Resume every pending request whose bounds are already fully visible.
            while (queue.vector.isNotEmpty()) {
                // The vector is read again on every pass because resuming a continuation can
                // change the queue.
                val vector = queue.vector
                if (vector.isEmpty()) {
                    // Guards the read of the last slot; the loop condition already checked this,
                    // so it only fires if the vector emptied in between.
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val lastIndex = vector.size - 1
                // Requests are handled from the newest end, and a request whose bounds are null is
                // treated as already satisfied.
                val bounds = (vector.content[lastIndex] as ScrollRequest).currentBounds.invoke() as Bounds?
                if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                    // Stops at the first request that is not yet fully visible, so older requests
                    // below it stay queued even if they are visible.
                    break
                }
                (vector.removeAt(vector.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
            }
            // Once the focused child is fully visible it no longer needs tracking, so later passes
            // skip this check.
            if (node.trackingFocusedChild) {
                val focused = node.focusedChildBounds()
                if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                    node.trackingFocusedChild = false
                }
            }
            // The delta is computed after the queue is trimmed, so resumed requests no longer
            // count toward the scroll target.
            val delta = ScrollIntoViewNode.computeScrollDelta(node, third as BringIntoViewSpec)
            (second as ScrollAnimationState).targetValue = delta
            Unit
        }
        1 -> {
            val content = (first as androidx.compose.runtime.State<*>).value as ListContent
            val listState = second as ListState
            // The key-to-index map covers only the nearest range of the current scroll position,
            // not the whole list.
            val keyIndexMap = androidx.compose.foundation.lazy.layout.g_2(
                listState.scrollPosition.nearestRange.value as IntRange, content
            )
            val interval = third as androidx.compose.foundation.lazy.a_2
            ListItemProvider(listState, content, interval, keyIndexMap)
        }
        4 -> {
            val parentNode = first as BringIntoViewParentNode
            val bounds = BringIntoViewParentNode.localBoundsOf(
                parentNode, second as LayoutCoordinates, third as Function0<Bounds?>
            )
            // Returns null when the local bounds cannot be found, so the parent is asked for
            // nothing.
            if (bounds != null) parentNode.responder.calculateRectForParent(bounds) else null
        }
        5 -> {
            val delegate = first as PlacementDelegate
            val layoutDelegate = delegate.layoutDelegate
            // Place order restarts at zero for every layout pass.
            layoutDelegate.nextChildPlaceOrder = 0
            val children = layoutDelegate.node.r()
            val childCount = children.size
            if (childCount > 0) {
                val content = children.content
                var index = 0
                do {
                    val child = (content[index] as c_2).A.placementDelegate!!
                    child.previousPlaceOrder = child.placeOrder
                    // Every child is first marked Int.MAX_VALUE as unplaced; placing it during
                    // this pass gives it a real order again.
                    child.placeOrder = Int.MAX_VALUE
                    // Children used only inside a layout block lose that usage until they are
                    // placed again.
                    if (child.usage == UsageByParent.InLayoutBlock) {
                        child.usage = UsageByParent.NotUsed
                    }
                } while (++index < childCount)
            }
            delegate.forEachChildAlignmentLinesOwner(ResetAlignmentLines.INSTANCE)
            val lookahead = (delegate.innerCoordinator as Coordinator).lookahead
            val parentDelegate = third as LayoutDelegate
            // With a lookahead, children take the parent's placing-for-alignment flag while
            // placeChildren runs.
            if (lookahead != null) {
                val placing = lookahead.placingForAlignment
                val childList = parentDelegate.node.j() as VectorListView
                val count = childList.vector.size
                for (i in 0 until count) {
                    val childLookahead = (childList.get(i) as c_2).z.innerCoordinator.currentLookahead()
                    if (childLookahead != null) {
                        childLookahead.placingForAlignment = placing
                    }
                }
            }
            (second as MeasuredCoordinator).measureResult().placeChildren()
            // Clears the flag afterwards so it does not outlive this placement pass.
            if ((delegate.innerCoordinator as Coordinator).lookahead != null) {
                val childList = parentDelegate.node.j() as VectorListView
                val count = childList.vector.size
                for (i in 0 until count) {
                    val childLookahead = (childList.get(i) as c_2).z.innerCoordinator.currentLookahead()
                    if (childLookahead != null) {
                        childLookahead.placingForAlignment = false
                    }
                }
            }
            val placedChildren = layoutDelegate.node.r()
            val placedCount = placedChildren.size
            if (placedCount > 0) {
                val content = placedChildren.content
                var index = 0
                do {
                    val child = (content[index] as c_2).A.placementDelegate!!
                    val previous = child.previousPlaceOrder
                    val current = child.placeOrder
                    // A child that had a real order before and is still at Int.MAX_VALUE was not
                    // placed this time, so its subtree is marked not placed. A child at
                    // Int.MAX_VALUE both before and after is skipped because it was already
                    // unplaced.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.markSubtreeNotPlaced()
                    }
                } while (++index < placedCount)
            }
            // Alignment lines are rebuilt only after every child's placement state is settled.
            delegate.forEachChildAlignmentLinesOwner(UpdateAlignmentLines.INSTANCE)
            Unit
        }
        6 -> {
            val canvas = second as Canvas
            val layer = third as DrawLayer
            (first as DrawCoordinator).drawContent(canvas, layer)
            Unit
        }
        10 -> {
            (first as androidx.fragment.app.q_2).f.e(second as ViewGroup, third)
            Unit
        }
        11 -> {
            val holder = second as com.bugsnag.android.z_2
            val value = holder.d.value as String
            val component = holder.b.value as com.bugsnag.android.Z0_2
            val logger = third as Logger
            val config = first as ReporterConfig
            U1_2(config, value, component, logger)
        }
    }
}

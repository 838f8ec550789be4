// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package savedview

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.h_2
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.b_2
import androidx.compose.ui.node.c_2
import collection.NodeLayoutAccess
import inputmethod.InputMethodHolder
import layoutnode.AlignmentLinesPlacer
import layoutnode.AlignmentLinesUpdater
import com.salesforce.layout.LayoutCoordinator
import layoutnode.LayoutPassScope
import layoutnode.LayoutUsage
import layoutnode.NodeLayoutState
import modifierlocal.DiffEntry
import modifierlocal.LayoutDiffCollector
import subcompose.PlaceableState
import java.util.HashSet

/**
 * Zero-argument callback whose branch is picked by the kind given at construction; each branch
 * casts source to the type it needs, so a kind paired with the wrong source throws
 * ClassCastException, and every kind not listed falls to the final branch.
 */
class SwitchLambda(
    private val source: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> {
            val state = (source as SubcomposeLayoutState).a()
            val root = state.a
            val childCount = (root.l() as NodeLayoutAccess).vector.size
            // A stored count that no longer matches the root's current child count (say 3 stored,
            // 4 now) forces recomposition of every entry in state.f.
            if (state.n != childCount) {
                // Children changed: every node must recompose and the root must be remeasured.
                for (entry in state.f.entries) {
                    (entry.value as PlaceableState).forceRecompose = true
                }
                // Skipped while the root already has measurePending set.
                if (!root.A.measurePending) c_2.K(root, false, 7)
            }
            Unit
        }
        10 -> {
            val collector = source as LayoutDiffCollector
            collector.invalidated = false
            // Both passes below feed this HashSet through invalidateConsumers, so a node added
            // from several entries still gets o() only once in the final loop.
            val set = HashSet<b_2>()
            val removedNodes = collector.removedNodes
            val removedCount = removedNodes.size
            val removedKeys = collector.removedKeys
            // Nodes and keys are paired by index; the count comes from the node list, so the key
            // list must be at least as long.
            for (index in 0 until removedCount) {
                val node = removedNodes.content[index] as c_2
                val key = removedKeys.content[index] as DiffEntry
                val head = node.z.e
                // Removed entries are only passed on when the head's m flag is set.
                if (head.m) {
                    LayoutDiffCollector.invalidateConsumers(head, key, set)
                }
            }
            // Both lists are emptied after draining so the next run starts with no stale pairs.
            removedNodes.clear()
            removedKeys.clear()
            val insertedNodes = collector.insertedNodes
            val insertedCount = insertedNodes.size
            val insertedKeys = collector.insertedKeys
            for (index in 0 until insertedCount) {
                val node = insertedNodes.content[index] as b_2
                val key = insertedKeys.content[index] as DiffEntry
                if (node.m) {
                    LayoutDiffCollector.invalidateConsumers(node, key, set)
                }
            }
            insertedNodes.clear()
            insertedKeys.clear()
            // Runs only after both removals and insertions have been collected.
            for (node in set) {
                node.o()
            }
            Unit
        }
        11 -> {
            (source as b_2).o()
            Unit
        }
        12 -> {
            val layoutState = (source as c_2).A
            layoutState.measurePass.childDelegatesDirty = true
            // Nodes without a lookahead pass only get the measure pass flagged.
            layoutState.lookaheadPass?.childDelegatesDirty = true
            Unit
        }
        13 -> {
            val scope = source as LayoutPassScope
            val layoutState = scope.layoutState
            // The place-order counter restarts at zero for this placement pass.
            layoutState.nextChildPlaceOrder = 0
            val children = layoutState.layoutNode.r()
            val childCount = children.size
            for (index in 0 until childCount) {
                val child = (children.content[index] as c_2).A.measurePass
                child.previousPlaceOrder = child.placeOrder
                // Int.MAX_VALUE marks "not placed yet"; children placed during placeChildren below
                // get a real order, the rest keep the sentinel.
                child.placeOrder = Int.MAX_VALUE
                child.isPlacedByParent = false
                // An InLayoutBlock measurement counts only for one layout block, so it is reset to
                // NotUsed before the children are placed again.
                if (child.measuredByParent == LayoutUsage.InLayoutBlock) {
                    child.measuredByParent = LayoutUsage.NotUsed
                }
            }
            scope.forEachChildAlignmentLinesOwner(AlignmentLinesUpdater)
            scope.innerCoordinator.j().placeChildren()
            val node = scope.layoutState.layoutNode
            val nodeChildren = node.r()
            val nodeChildCount = nodeChildren.size
            for (index in 0 until nodeChildCount) {
                val child = nodeChildren.content[index] as c_2
                // Example: a child placed second last pass (previous order 1) that now reports 0
                // triggers D() and u() on the parent; one that still reports Int.MAX_VALUE also
                // has its subtree marked as not placed.
                if (child.A.measurePass.previousPlaceOrder != child.p()) {
                    node.D()
                    node.u()
                    if (child.p() == Int.MAX_VALUE) {
                        child.A.measurePass.markSubtreeAsNotPlaced()
                    }
                }
            }
            scope.forEachChildAlignmentLinesOwner(AlignmentLinesPlacer)
            Unit
        }
        14 -> {
            val layoutState = source as NodeLayoutState
            // Measures with the constraints stored on the layout state, not with fresh ones.
            layoutState.outerCoordinator().measure(layoutState.performMeasureConstraints)
            Unit
        }
        15 -> {
            val parent = (source as LayoutCoordinator).parentCoordinator
            // A coordinator without a parent invalidates nothing.
            if (parent != null) {
                parent.invalidateLayer()
            }
            Unit
        }
        28 -> {
            val context = (source as InputMethodHolder).view.context
            val service = context.getSystemService("input_method") as InputMethodManager
            // The manager itself is the callback's result.
            service
        }
        else -> {
            val context = (source as h_2).a
            // Passing false creates a minimal connection that is not a full editor.
            BaseInputConnection(context, false)
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import anchor.AnchorRequest
import anchor.AnchorResult
import app.encoders.OffsetFactory as PointMath
import app.ui.actions.SemanticsBlock
import numbers.TripleLong
import providers.ViewModelProviderHolder
import providers.ViewModelStoreWrapper
import app.compose.screens.TextFieldState
import toggle.ToggleState
import java.math.BigInteger

class SwitchLambda(
    private val source: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The cast throws if the invoked result is not a ViewModelStoreOwner.
        2 ->
            (source as FilterGroupClickAction).invoke() as ViewModelStoreOwner
        3 ->
            (source as ContactsRepository).invoke() as ViewModelStoreOwner
        9 -> {
            val toggle = source as ToggleState
            // The value is not written here; the new value, the negation of the current one, is
            // handed to onValueChange.
            toggle.onValueChange.invoke(!toggle.value)
            Unit
        }
        17 -> {
            val status = TextFieldState.Status.None
            (source as TextFieldState).currentStatus.value = status
            Unit
        }
        18 -> (source as ViewModelProviderHolder).provide()
        19 -> ViewModelStoreWrapper(source as SemanticsBlock)
        20 -> {
            val request = source as AnchorRequest
            // The two coordinates are packed into one value for AnchorResult.
            val packed = PointMath.pack(request.x, request.y)
            AnchorResult(packed)
        }
        23 -> {
            val tripleLong = source as TripleLong
            // Builds first·2^64 + second·2^32 + third by two shift-and-or steps; for 1, 2, 3 this
            // gives (1·2^32 + 2)·2^32 + 3.
            BigInteger.valueOf(tripleLong.first().toLong()).shiftLeft(32)
                .or(BigInteger.valueOf(tripleLong.second.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(tripleLong.third.toLong()))
        }
    }
}

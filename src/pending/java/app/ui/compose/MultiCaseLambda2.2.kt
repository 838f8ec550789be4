// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import app.drawing.DrawLayer
import app.encoders.RectConversions
import app.geometry.OffsetValue
import app.sheet.SheetAnchorMap
import app.sheet.SheetAnchorsBuilder
import app.ui.actions.ActionLambda
import app.ui.actions.ScrollByJob
import app.ui.actions.ScrollableNode
import app.ui.node.LayoutNodeOwner
import app.ui.node.NodeUtils
import app.ui.node.OwnerLookup
import app.ui3.GridItemSpan
import coroutines.CoroutineLauncher
import androidx.compose.animation.f_2
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.O_2
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.material3.M_2
import androidx.compose.material3.R2_2
import androidx.compose.material3.T_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.q5_2
import androidx.compose.material3.SheetValue as Material3SheetValue
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextInclusionStrategy
import android.graphics.RectF

class MultiCaseLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val initial = p1 as TransitionPhase
                val targetState = p2 as TransitionPhase
                // True only when both the initial and target phases are PostExit and the flag read
                // from target is false.
                return (initial == TransitionPhase.PostExit) && (targetState == TransitionPhase.PostExit) && !(target as f_2).a().d
            }
            2 -> {
                val p1f = (p1 as Number).toFloat()
                val p2f = (p2 as Number).toFloat()
                val handlerSelector = target as ScrollableNode
                // The scroll runs in the node's coroutine scope; true is returned at once, without
                // waiting for the scroll to finish.
                CoroutineLauncher.launch(handlerSelector.coroutineScope(), null, null, ScrollByJob(handlerSelector, p1f, p2f, null), 3)
                return true
            }
            4 -> {
                val scope = p1 as LazyGridItemSpanScope
                @Suppress("UNCHECKED_CAST")
                val span = (target as (LazyGridItemSpanScope) -> Any?)(scope) as GridItemSpan
                // A new GridItemSpan is built from the packed value that target returns for this
                // scope.
                return GridItemSpan(span.packedValue)
            }
            8 -> {
                val canvas = p1 as Canvas
                val layer = p2 as DrawLayer?
                val layoutNode = target as LayoutNodeOwner
                // Only a placed node draws; an unplaced one just records that drawing was skipped.
                if (layoutNode.node.isPlaced) {
                    OwnerLookup.requireOwner(layoutNode.node).snapshotObserver
                        .observeReads(layoutNode, LayoutNodeOwner.layerCommitCallback, ActionLambda(6, layoutNode, canvas, layer))
                    layoutNode.drawSkipped = false
                } else {
                    layoutNode.drawSkipped = true
                }
                return Unit
            }
            9 -> {
                val value = (p2 as Number).toLong()
                // Returns the same long when the check passes; otherwise returns null.
                return if (O_2.a(target as SelectionRegistrar, value)) value else null
            }
            12 -> {
                val pointerChange = p2 as OffsetValue
                val recordActivity = (target as TextDragObserver)
                recordActivity.onDrag(pointerChange.packedValue)
                return Unit
            }
            20 -> {
                val pointerChange = p2 as OffsetValue
                val offset = pointerChange.packedValue
                val initialRecordId = (target as T_2)
                CoroutineLauncher.launch(initialRecordId.a(), null, null, M_2(initialRecordId, offset, null), 3)
                q5_2.r(initialRecordId.p, initialRecordId.s, initialRecordId.t, NodeUtils.requireLayoutNode(initialRecordId).density.run { q5_2.f.toPx() }, initialRecordId.u)
                return Unit
            }
            21 -> {
                val c = p1 as Composer
                val changed2 = ChangedFlags.update(1)
                (target as R2_2).a(c, changed2)
                return Unit
            }
            22 -> {
                val size = p1 as SizeHolderAlias
                val menuOffset = size.packedValue
                val menuHeight = AppConstraints.maxHeight((p2 as AppConstraints).packedValue).toFloat()
                val sheetGesturesEnabledHandler = target as SheetState
                val builder = SheetAnchorsBuilder()
                AnchorsConfigLambda(menuHeight, menuOffset, sheetGesturesEnabledHandler).invoke(builder)
                val anchors = builder.anchors
                val transition = SheetAnchorMap(anchors)
                // Unlike kind 15, the target is always chosen again from the current value,
                // whatever the old anchors were.
                val newTarget = when (sheetGesturesEnabledHandler.b.h.value as Material3SheetValue) {
                    Material3SheetValue.Hidden -> Material3SheetValue.Hidden
                    Material3SheetValue.PartiallyExpanded, Material3SheetValue.Expanded -> when {
                        anchors.containsKey(Material3SheetValue.PartiallyExpanded) -> Material3SheetValue.PartiallyExpanded
                        anchors.containsKey(Material3SheetValue.Expanded) -> Material3SheetValue.Expanded
                        else -> Material3SheetValue.Hidden
                    }
                }
                return transition to newTarget
            }
            23 -> {
                val compose = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && compose.skipping) {
                    compose.skipToGroupEnd()
                } else {
                    (target as androidx.compose.ui.platform.a_2).a(compose, 0)
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed2 = ChangedFlags.update(1)
                (@Composable { (target as ComposeView).Content() } as (Composer, Int) -> Unit)(composer, changed2)
                return Unit
            }
            25 -> {
                val p1Rect = p1 as RectF
                val p2Rect = p2 as RectF
                val first = RectConversions.toRect(p1Rect)
                val second = RectConversions.toRect(p2Rect)
                val p = target as TextInclusionStrategy
                // Both RectF values are converted to Rect before the strategy compares them.
                return p.isIncluded(first, second)
            }
        }
    }
}

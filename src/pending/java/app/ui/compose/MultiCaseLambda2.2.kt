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

/**
 * Runs one of several behaviours chosen by kind, casting the two arguments and the single captured
 * target to whatever that branch needs. Branches include a transition predicate, coroutine
 * launches for scrolling and dragging, copying a grid span, drawing a layer while observing reads,
 * computing bottom-sheet anchors with a settled target value, and invoking composable content.
 * Composable kinds take the composer as p1 and either skip their group or run the target's
 * content. The last class applies a set of modified snapshot values to the target's invalidations
 * under its lock, then resumes any returned continuation after the lock is released.
 */
class MultiCaseLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val initial = p1 as TransitionPhase
                val targetState = p2 as TransitionPhase
                // The result is true only when both phases are PostExit and the flag read from the
                // target is false.
                return (initial == TransitionPhase.PostExit) && (targetState == TransitionPhase.PostExit) && !(target as f_2).a().d
            }
            2 -> {
                val p1f = (p1 as Number).toFloat()
                val p2f = (p2 as Number).toFloat()
                val handlerSelector = target as ScrollableNode
                // The scroll runs in a launched coroutine and true is returned at once, without
                // waiting for the scroll to start or finish.
                CoroutineLauncher.launch(handlerSelector.coroutineScope(), null, null, ScrollByJob(handlerSelector, p1f, p2f, null), 3)
                return true
            }
            4 -> {
                val scope = p1 as LazyGridItemSpanScope
                @Suppress("UNCHECKED_CAST")
                val span = (target as (LazyGridItemSpanScope) -> Any?)(scope) as GridItemSpan
                // A fresh span is built from the packed value returned by the target, which makes
                // it a value copy of that span.
                return GridItemSpan(span.packedValue)
            }
            8 -> {
                val canvas = p1 as Canvas
                val layer = p2 as DrawLayer?
                val layoutNode = target as LayoutNodeOwner
                // Only a placed node draws; its drawing reads are observed so that later changes
                // to them go through the layer commit callback.
                if (layoutNode.node.isPlaced) {
                    OwnerLookup.requireOwner(layoutNode.node).snapshotObserver
                        .observeReads(layoutNode, LayoutNodeOwner.layerCommitCallback, ActionLambda(6, layoutNode, canvas, layer))
                    // drawSkipped is written on both paths, so it always reflects whether the last
                    // draw attempt actually ran.
                    layoutNode.drawSkipped = false
                } else {
                    layoutNode.drawSkipped = true
                }
                return Unit
            }
            9 -> {
                val value = (p2 as Number).toLong()
                // The position is passed back unchanged when O_2.a accepts it and is replaced by
                // null otherwise.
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
                // The job is launched and q5_2.r then runs at once in the caller, without waiting
                // for the launched job.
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
                // The full height comes from the maximum height of the incoming constraints, while
                // the size from p1 is passed to the anchor builder as-is.
                val menuHeight = AppConstraints.maxHeight((p2 as AppConstraints).packedValue).toFloat()
                val sheetGesturesEnabledHandler = target as SheetState
                val builder = SheetAnchorsBuilder()
                AnchorsConfigLambda(menuHeight, menuOffset, sheetGesturesEnabledHandler).invoke(builder)
                val anchors = builder.anchors
                val transition = SheetAnchorMap(anchors)
                // The target is settled from the sheet's current value: Hidden stays Hidden, while
                // either expanded state prefers PartiallyExpanded if anchored, then Expanded, else
                // Hidden. Example: with anchors for Hidden and Expanded only, a current
                // PartiallyExpanded becomes Expanded.
                val newTarget = when (sheetGesturesEnabledHandler.b.h.value as Material3SheetValue) {
                    Material3SheetValue.Hidden -> Material3SheetValue.Hidden
                    Material3SheetValue.PartiallyExpanded, Material3SheetValue.Expanded -> when {
                        anchors.containsKey(Material3SheetValue.PartiallyExpanded) -> Material3SheetValue.PartiallyExpanded
                        anchors.containsKey(Material3SheetValue.Expanded) -> Material3SheetValue.Expanded
                        else -> Material3SheetValue.Hidden
                    }
                }
                // The anchor map and the settled target are returned together as a pair.
                return transition to newTarget
            }
            23 -> {
                val compose = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the changed flags match and the composer is skipping, the whole group is
                // skipped; otherwise the target's content runs with flags 0.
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
                return p.isIncluded(first, second)
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.compose.lambdas.AnimationState as LambdaAnimationState
import app.compose.ui2.AnchorsBuilder
import app.compose.ui2.AnchorsConfigLambda
import app.compose.ui2.DraggableSheetState
import app.compose.ui2.FloatValueMap
import app.compose.ui2.SheetValue
import app.collections.HashCombiner
import app.dialogs.ContentModel
import app.runtime.ScopeCanceller
import app.runtime.ScopeFactory
import app.text.SelectionComposables
import app.text.StringLabel
import app.text.TextSelectionHelper
import ai.feedback.FieldGenerationFragment
import ai.feedback.TimelineActionHandler
import ai.feedback.TimelineJobLauncher
import com.google.android.gms.internal.mlkit_vision_barcode.A7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g8_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.mobilecustomization.framework.components.MCFSessionContainer
import androidx.compose.foundation.text.selection.c0_2
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Same dispatch shape, here for composable content, a string lookup, sheet anchors and a
 * float-state write.
 */
class MultiCaseLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val c = p1 as Composer
                val changed = ChangedFlags.update(1)
                (target as LambdaAnimationState).Content(c, changed)
                return Unit
            }
            10 -> {
                val childComposer = p1 as Composer

                val fieldGeneration = target as StringLabel
                val id = fieldGeneration.resId

                childComposer.startReplaceGroup(-1451087197)
                // The string is looked up inside its own replace group, and the resolved text is
                // what gets returned.
                val dialogName = k6_2.b(childComposer, id)
                childComposer.endReplaceGroup()

                return dialogName
            }
            11 -> {
                val draftStateHandler = p1 as Composer
                val changed = ChangedFlags.update(1)
                SelectionComposables.SelectionContent(target as c0_2, draftStateHandler, changed)
                return Unit
            }
            13 -> {
                val c = p1 as Composer
                val changed2 = ChangedFlags.update(1)
                (target as TextSelectionHelper).Content(c, changed2)
                return Unit
            }
            14 -> {
                val c = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skipping here leaves the sheet state, the scope and both launched blocks exactly
                // as they were from the last composition.
                if (changed and 0xb == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val helper = target as FieldGenerationFragment
                    val sheetState = androidx.compose.material.a_2.c(SheetValue.Expanded, TimelineActionHandler(helper, 1), c, 3078, 2)
                    val remembered = c.rememberedValue()
                    // A new scope is created only while the slot is empty; after that the stored
                    // ScopeCanceller is reused, and its scope is shared by every launcher below.
                    val canceller = (if (remembered === Composer.Empty) {
                        HashCombiner.rememberScope(ScopeFactory.create(EmptyCoroutineContext, c), c)
                    } else {
                        remembered
                    }) as ScopeCanceller
                    val coroutineScope = canceller.scope
                    // Both launchers share the same scope, helper and sheet state and differ only
                    // in their mode argument, 0 here and 1 in the session container.
                    A7_2.a(true, TimelineJobLauncher(coroutineScope, helper, sheetState, 0), c, 6, 0)
                    (@Composable { MCFSessionContainer(sheetState, TimelineJobLauncher(coroutineScope, helper, sheetState, 1), TimelineActionHandler(helper, 0)) } as (Composer, Int) -> Unit)(c, 0)
                }
                return Unit
            }
            15 -> {
                val offset = p1 as SizeHolderAlias
                val contentOffset = offset.packedValue
                val contentHeight = AppConstraints.maxHeight((p2 as AppConstraints).packedValue).toFloat()
                val handler = target as DraggableSheetState
                val builder = AnchorsBuilder()
                AnchorsConfigLambda(contentHeight, handler, contentOffset).invoke(builder)
                val haveSizes = builder.anchors
                val sizes = FloatValueMap(haveSizes)
                val draggable = handler.anchoredState
                val initialValue = draggable.anchors.size > 0
                var initialValue2 = handler.currentValue()
                // The current value is kept only on the first anchoring, and only if the new map
                // contains it. Example: with no anchors yet, a current Expanded stays Expanded
                // when it is in the new map; once anchors exist, the value is always recomputed
                // from the dragged target.
                if (initialValue || !haveSizes.containsKey(initialValue2)) {
                    initialValue2 = when (draggable.draggedTarget.value as SheetValue) {
                        SheetValue.Hidden -> SheetValue.Hidden
                        SheetValue.Expanded, SheetValue.HalfExpanded -> when {
                            haveSizes.containsKey(SheetValue.HalfExpanded) -> SheetValue.HalfExpanded
                            haveSizes.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                            else -> SheetValue.Hidden
                        }
                    }
                }

                // The new anchor map and the chosen value are returned together as a pair.
                return sizes to initialValue2
            }
            26 -> {
                val floatValue = (p1 as Number).toFloat()
                val instanceWrite = target as FloatStateHolderAlias
                // The float is written straight into the holder's state, with no range check.
                instanceWrite.floatState.floatValue = floatValue
                return Unit
            }
            27 -> {
                val mapManager = p1 as Composer
                val mismatchesWrite = ChangedFlags.update(1)
                g8_2.a(target as ContentModel, mapManager, mismatchesWrite)
                return Unit

            }
        }
    }
}

private typealias SizeHolderAlias = app.unit.SizeHolder
private typealias AppConstraints = app.unit.Constraints
private typealias FloatStateHolderAlias = app.motion.FloatStateHolder

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.compose.lazy.Refresher
import app.compose.ui2.TextKt
import androidx.compose.material.SnackbarData

class MultiCaseLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            7 -> {
                val delta = (p2 as Number).toInt()
                val sliderVM = target as Refresher
                // The delta is clamped by the holder before being stored, so the offset state only
                // ever receives the clamped result.
                val newOffset = sliderVM.clampOffset(delta)
                sliderVM.offsetState.intValue = newOffset
                return Unit
            }
            16 -> {
                val message = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the changed flags match and the composer is skipping, the group is skipped;
                // otherwise the snackbar's message text is drawn with default styling.
                if (changed and 3 == 2 && message.skipping) {
                    message.skipToGroupEnd()
                } else {
                    TextKt.Text((target as SnackbarData).message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, message, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}

// Library code of this class's last kind (Compose's Recomposer applying a snapshot's modified
// values to its invalidations); nothing builds it.
// import app.runtime.RecomposerCore
// import androidx.compose.runtime.Recomposer.State as RecomposerState
// import app.snapshots.SetWrapper
// import app.state.TrackedStateObject
class MultiCaseLambda2(val target: Any?, val kind: Int) {
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> {
                val modifiedValues = p1 as Set<*>
                val helper = (target as RecomposerCore)
                val activity = synchronized(helper.stateLock) {
                    // Modified values are recorded only while the state is at or above Idle; below
                    // that nothing is added, and activity is null.
                    if ((helper.state.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val invalidations = helper.snapshotInvalidations
                        // A SetWrapper is walked directly through its slot metadata instead of its
                        // iterator, but both paths follow the same rule for which values to add.
                        if (modifiedValues is SetWrapper) {
                            val scatterSet = modifiedValues.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // metadata.size - 2 is the last word index, and the outer loop visits
                            // each word from 0 to lastIndex once.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Each metadata long covers eight slots; a byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var slot = metadata[i]
                                    // The masked value equals the mask only when none of the eight
                                    // bytes in this word marks an occupied slot, so such words are
                                    // skipped without any per-slot work.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for each word before the last and 7 for the
                                        // last: when i equals lastIndex the inverted difference is
                                        // -1, and shifting it right by 31 gives 1.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // The low byte stands for slot j, and the shift at the
                                            // end of the loop brings the next slot's byte down;
                                            // the element sits at index i * 8 + j.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // A tracked state object is added only when it
                                                // reports being read in 1, while any other value is
                                                // always added.
                                                if (element is TrackedStateObject) {
                                                    if (element.isReadIn(1)) {
                                                        invalidations.add(element)
                                                    }
                                                } else {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last word has a count other than 8, so this
                                        // break ends the walk after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Set elements that are not tracked state objects are always added,
                            // and tracked ones only when they are read in 1.
                            for (value in modifiedValues) {
                                if (value is TrackedStateObject && !value.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(value)
                            }
                        }
                        // The continuation to resume is computed while the lock is still held, so
                        // it matches the invalidations just added.
                        helper.deriveStateLocked()
                    } else null
                }
                // The resume happens after the lock is released, and a null activity means there
                // is nothing waiting to resume.
                if (activity != null) {
                    (activity as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
        }
    }
}

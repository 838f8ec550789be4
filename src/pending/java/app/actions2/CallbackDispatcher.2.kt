// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.actions2

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.selection.adjustToBoundaries
import androidx.compose.foundation.text.selection.changeOffset
import androidx.compose.foundation.text.getParagraphBoundary
import androidx.compose.foundation.text.selection.updateSelectionBoundary
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.work.impl.model.WorkSpec
import app.text.nextCharBoundary
import app.text.previousCharBoundary
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar

/**
 * One class stands in for many single-method library interfaces. The kind passed at construction
 * is its only state, and each override branches on it, so one instance acts as whichever callback
 * its kind selects.
 */
class CallbackDispatcher(val kind: Int) :
    Function<Any?, Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    Preview.SurfaceProvider,
    SelectionAdjustment,
    TextInclusionStrategy,
    Predicate<Any?>,
    Consumer<Any?>,
    VisualTransformation,
    TransportScheduleCallback,
    ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any?>,
    ComponentFactory<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    Action {

    /**
     * Kind 3 keeps the raw handle offsets, kind 4 snaps both ends to word boundaries and kind 5 to
     * paragraph boundaries. Every other kind runs the character-by-character adjustment in the
     * else branch, which works relative to the previous selection.
     */
    override fun adjust(layout: SelectionLayout): Selection {
        when (kind) {
            // No snapping happens here: each anchor comes straight from its selectable's raw
            // handle offset. Handles count as crossed only on CrossStatus.CROSSED, never on
            // COLLAPSED.
            3 -> return Selection(
                layout.startInfo.anchorForOffset(layout.startInfo.rawStartHandleOffset),
                layout.endInfo.anchorForOffset(layout.endInfo.rawEndHandleOffset),
                layout.crossStatus == CrossStatus.CROSSED,
            )
            // The lambda maps an offset to the word range in that selectable's text layout, and
            // adjustToBoundaries places both anchors from those ranges.
            4 -> return adjustToBoundaries(layout) { textLayoutResult.getWordBoundary(it) }
            5 -> return adjustToBoundaries(layout) { inputText.getParagraphBoundary(it) }
            else -> {
                val previousSelection = layout.previousSelection
                var selection: Selection
                if (previousSelection == null) {
                    // With no earlier selection there is no anchor to move from, so the result is
                    // the word adjustment instead.
                    selection = SelectionAdjustment.Word.adjust(layout)
                } else {
                    // Starting from the previous selection means that if the dragged handle's
                    // anchor does not change, that exact selection is returned untouched.
                    selection = previousSelection
                    val previousAnchor: Selection.AnchorInfo
                    val newAnchor: Selection.AnchorInfo
                    val startAnchor: Selection.AnchorInfo
                    val endAnchor: Selection.AnchorInfo
                    // Only the handle being dragged is recomputed from its raw offset. The other
                    // end is copied from the previous selection, so it never moves in this branch.
                    if (layout.isStartHandle) {
                        previousAnchor = previousSelection.start
                        newAnchor = layout.updateSelectionBoundary(layout.startInfo, previousAnchor)
                        startAnchor = newAnchor
                        endAnchor = previousSelection.end
                    } else {
                        previousAnchor = previousSelection.end
                        newAnchor = layout.updateSelectionBoundary(layout.endInfo, previousAnchor)
                        startAnchor = previousSelection.start
                        endAnchor = newAnchor
                    }
                    // Everything below runs only when the dragged anchor really moved.
                    if (newAnchor != previousAnchor) {
                        // A collapsed layout still counts as crossed when start sits after end.
                        // For example, start offset 5 and end offset 3 under COLLAPSED gives
                        // crossed = true, while 3 and 5 gives false.
                        val crossed = layout.crossStatus == CrossStatus.CROSSED ||
                            (layout.crossStatus == CrossStatus.COLLAPSED && startAnchor.offset > endAnchor.offset)
                        selection = Selection(startAnchor, endAnchor, crossed)
                        val start = selection.start
                        val end = selection.end

                        // A selection is collapsed when it covers no characters at all.
                        val collapsed: Boolean
                        // Within one selectable, collapsed means equal offsets, for example start
                        // 4 and end 4.
                        if (start.selectableId == end.selectableId) {
                            collapsed = start.offset == end.offset
                        } else {
                            // Across selectables, three things must hold: the later anchor sits at
                            // offset 0 of its selectable, the earlier one sits at the end of the
                            // first selectable's text, and every selectable in between is empty.
                            // For example, first text "abc" with the earlier anchor at 3, the
                            // later anchor at 0 and no non-empty middle text gives collapsed =
                            // true.
                            val handlesCrossed = selection.handlesCrossed
                            if ((if (handlesCrossed) start else end).offset == 0) {
                                val lastAnchor = if (handlesCrossed) end else start
                                if (layout.firstInfo.textLayoutResult.layoutInput.text.text.length == lastAnchor.offset) {
                                    var middleEmpty = true
                                    layout.forEachMiddleInfo {
                                        if (it.textLayoutResult.layoutInput.text.text.isNotEmpty()) {
                                            middleEmpty = false
                                        }
                                    }
                                    collapsed = middleEmpty
                                } else {
                                    collapsed = false
                                }
                            } else {
                                collapsed = false
                            }
                        }

                        // A collapsed result would select nothing, so the dragged handle is pushed
                        // one character away from the other.
                        if (collapsed) {
                            val currentText = layout.currentInfo.textLayoutResult.layoutInput.text.text
                            // The widening only happens for a layout of at most one selectable
                            // with non-empty current text. Otherwise the collapsed selection is
                            // returned as it is.
                            if (layout.size <= 1 && layout.previousSelection != null && currentText.isNotEmpty()) {
                                // Expand the collapsed selection by one character.
                                val currentInfo = layout.currentInfo
                                val text = currentInfo.textLayoutResult.layoutInput.text.text
                                val length = text.length
                                val offset = currentInfo.rawStartHandleOffset
                                // At offset 0 the only room is forward, so the handle moves to the
                                // next character boundary. A start moved there lands after the
                                // end, hence crossed = true, while a moved end keeps crossed =
                                // false.
                                if (offset == 0) {
                                    val nextBoundary = nextCharBoundary(0, text)
                                    selection = if (layout.isStartHandle) {
                                        selection.copy(
                                            start = start.changeOffset(currentInfo, nextBoundary),
                                            handlesCrossed = true,
                                        )
                                    } else {
                                        selection.copy(
                                            end = end.changeOffset(currentInfo, nextBoundary),
                                            handlesCrossed = false,
                                        )
                                    }
                                } else if (offset == length) {
                                    val previousBoundary = previousCharBoundary(length, text)
                                    selection = if (layout.isStartHandle) {
                                        selection.copy(
                                            start = start.changeOffset(currentInfo, previousBoundary),
                                            handlesCrossed = false,
                                        )
                                    } else {
                                        selection.copy(
                                            end = end.changeOffset(currentInfo, previousBoundary),
                                            handlesCrossed = true,
                                        )
                                    }
                                } else {
                                    // Inside the text, the direction depends on which handle moves
                                    // and whether the previous selection was crossed. An uncrossed
                                    // start steps back and an uncrossed end steps forward, and a
                                    // crossed previous selection flips both. For example, the
                                    // start handle at offset 3, not crossed, uses
                                    // previousCharBoundary(3, text), and the crossed flag carries
                                    // over.
                                    val previousCrossed = layout.previousSelection?.handlesCrossed == true
                                    val boundary = if (layout.isStartHandle xor previousCrossed) {
                                        previousCharBoundary(offset, text)
                                    } else {
                                        nextCharBoundary(offset, text)
                                    }
                                    selection = if (layout.isStartHandle) {
                                        selection.copy(
                                            start = start.changeOffset(currentInfo, boundary),
                                            handlesCrossed = previousCrossed,
                                        )
                                    } else {
                                        selection.copy(
                                            end = end.changeOffset(currentInfo, boundary),
                                            handlesCrossed = previousCrossed,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return selection
            }
        }
    }

    /**
     * Kinds 16 to 19 return the background, blocking and lite executors held by
     * ExecutorsRegistrar, or the UiExecutor instance. Any other kind builds its object from the
     * first component FirebaseInstallationsRegistrar declares, using the given container.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            16 -> ExecutorsRegistrar.BG_EXECUTOR.get()
            17 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get()
            18 -> ExecutorsRegistrar.LITE_EXECUTOR.get()
            19 -> UiExecutor.INSTANCE
            else -> FirebaseInstallationsRegistrar().components[0].factory.create(container)
        }
    }

    /**
     * This is an identity transformation for every kind: the text is shown unchanged and every
     * offset maps to itself.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(text, OffsetMapping.Identity)
    }

    /**
     * The deferred handler ignores the provider it receives.
     */
    override fun handle(provider: Provider<Any?>) {}

    /**
     * Kind 7 includes text whose bounds touch the rect at all. Other kinds require the rect to
     * contain the centre of the text bounds; for example, bounds (0,0,10,10) have centre (5,5),
     * which rect (4,0,20,10) contains, so that text is included.
     */
    override fun isIncluded(textBounds: Rect, rect: Rect): Boolean {
        return when (kind) {
            7 -> textBounds.overlaps(rect)
            else -> rect.contains(textBounds.center)
        }
    }

    /**
     * The error passed to the scheduling callback is ignored, whether it is null or not.
     */
    override fun onSchedule(error: Exception?) {}

    /**
     * Registrars pass through unchanged: their component list is returned as declared.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * The task is never read, so the result depends on kind alone.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            21 -> 403
            else -> -1
        }
    }

    /**
     * Kind 9 converts each WorkInfoPojo to a WorkInfo in order, and a null list gives null.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            9 -> (input as List<WorkSpec.WorkInfoPojo>?)?.map { it.toWorkInfo() }
            // ...
        }
    }
}

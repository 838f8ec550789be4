// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.ui2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.util.lerp
import kotlin.math.floor
import kotlin.math.max

/**
 * Single-argument callback whose meaning depends on kind: kind 0 draws an animated checkbox into
 * the DrawScope it receives, and kind 2 installs accessibility actions for a bottom sheet into a
 * semantics receiver. The six slots are untyped and each kind reads them with its own layout, so
 * whoever builds an instance must use the layout of the matching branch. Any other kind does
 * nothing and returns Unit.
 */
class DropdownOnChange(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Slots for kind 0: first is the reused CheckDrawingCache, second and third the
                // box and border colour states, fourth the check colour, fifth the fraction of the
                // check to draw and sixth how far the check is pulled toward a flat centred line.
                val drawScope = p1 as DrawScope
                // The stroke width is floored to whole pixels, and the same width is used for the
                // border and for the check.
                val strokeWidth = floor(with(drawScope) { CheckboxSizes.strokeWidth.toPx() })
                val boxColor = (second as State<Color>).value
                val borderColor = (third as State<Color>).value
                val cornerRadius = with(drawScope) { CheckboxSizes.cornerRadius.toPx() }
                val halfStrokeWidth = strokeWidth / 2.0f
                val borderStroke = Stroke(width = strokeWidth)
                // Only the width is read, so the box is always drawn as a square of the scope's
                // width, whatever its height.
                val boxSize = drawScope.size.width

                // When both colours are equal, one filled rounded square covers the whole box and
                // no separate border is drawn.
                if (boxColor == borderColor) {
                    drawScope.drawRoundRect(
                        color = boxColor,
                        size = Size(boxSize, boxSize),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = Fill,
                    )
                } else {
                    // Fill inside the border
                    val innerSize = boxSize - 2 * strokeWidth
                    // The fill is inset by a full stroke on each side, so it stops where the
                    // border's inner edge begins, and its radius shrinks by the same amount,
                    // clamped at zero. With width 40, stroke 4 and radius 6, the fill sits at (4,
                    // 4), is 32 wide and has radius 2.
                    val innerRadius = max(0.0f, cornerRadius - strokeWidth)
                    drawScope.drawRoundRect(
                        color = boxColor,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill,
                    )
                    // Border stroke centered on the box edge
                    val borderSize = boxSize - strokeWidth
                    // A stroke spreads half its width to each side of its path, so the path is
                    // inset by half a stroke to keep the outer edge on the box edge. Same example:
                    // the path is at (2, 2), 36 wide, radius 4, and the stroke covers 0 to 40.
                    val borderRadius = cornerRadius - halfStrokeWidth
                    drawScope.drawRoundRect(
                        color = borderColor,
                        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius, borderRadius),
                        style = borderStroke,
                    )
                }

                // Checkmark
                val checkColor = (fourth as State<Color>).value
                val checkFraction = (fifth as State<Float>).value
                val centerGravitation = (sixth as State<Float>).value
                val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                val width = drawScope.size.width
                // Points of the check as fractions of the width. With centerGravitation 0 the path
                // runs (0.2, 0.5) to (0.4, 0.7) to (0.8, 0.3), a tick; with 1 it runs (0.2, 0.5)
                // to (0.5, 0.5) to (0.8, 0.5), a flat line; 0.5 gives a cross point of (0.45, 0.6)
                // and an end at (0.8, 0.4).
                val crossX = lerp(0.4f, 0.5f, centerGravitation)
                val crossY = lerp(0.7f, 0.5f, centerGravitation)
                val leftY = lerp(0.5f, 0.5f, centerGravitation)
                val rightY = lerp(0.3f, 0.5f, centerGravitation)
                val cache = first as CheckDrawingCache
                // The cached path is reset before being rebuilt because moveTo and lineTo append
                // to whatever the path already holds; reusing the cache avoids allocating a path
                // on every draw.
                cache.checkPath.reset()
                val checkPath = cache.checkPath
                checkPath.moveTo(0.2f * width, leftY * width)
                checkPath.lineTo(crossX * width, crossY * width)
                checkPath.lineTo(0.8f * width, width * rightY)
                val pathMeasure = cache.pathMeasure
                // The path is measured open, so its length covers the two strokes of the check and
                // no closing segment back to the start.
                pathMeasure.setPath(checkPath, false)
                val pathToDraw = cache.pathToDraw
                // getSegment adds to its destination, so pathToDraw must be emptied first or
                // segments from earlier frames would stay drawn.
                pathToDraw.reset()
                // Only the animated part of the check is drawn
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw, true)

                // Only the segment from 0 to length times checkFraction is drawn: 0.5 shows the
                // first half of the tick starting at its left end, and 1 shows all of it.
                drawScope.drawPath(
                    path = cache.pathToDraw,
                    color = checkColor,
                    style = checkStroke,
                )
            }
            2 -> {
                // Slots for kind 2: first is the SheetState, second, third and fourth the labels
                // for dismiss, expand and collapse, fifth the dismiss callback and sixth the
                // coroutine scope used to animate the sheet.
                val receiver = p1 as SemanticsPropertyReceiver
                val onDismiss = fifth as () -> Unit
                // The dismiss action is always registered; it calls the callback synchronously and
                // reports the action as handled.
                val dismissAction: () -> Boolean = {
                    onDismiss()
                    true
                }
                receiver[SemanticsActions.Dismiss] = AccessibilityAction(second as String?, dismissAction)

                val host = first as SheetState
                val ctx = sixth as CoroutineScope

                // Expand is offered only while the sheet rests at PartiallyExpanded; otherwise
                // collapse is offered only if the anchors include PartiallyExpanded, and a sheet
                // without that anchor gets neither action.
                if (host.anchoredDraggableState.currentValue == SheetValue.PartiallyExpanded) {
                    // The action returns true as soon as the expand animation is launched, before
                    // the sheet has moved.
                    val expandAction: () -> Boolean = {
                        ctx.launch { host.expand() }
                        true
                    }
                    receiver[SemanticsActions.Expand] = AccessibilityAction(third as String?, expandAction)
                } else if (host.anchoredDraggableState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    val shrinkAction: () -> Boolean = {
                        ctx.launch { host.partialExpand() }
                        true
                    }
                    receiver[SemanticsActions.Collapse] = AccessibilityAction(fourth as String?, shrinkAction)
                }
            }
        }
        return Unit
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build. (Kind 3, the
// object lists menu's selection, is joined in DropdownOnChange.kt.)
import android.net.Uri
import com.salesforce.android.salescloudmobile.model.ObjectListsRepresentation
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.priming4.AppException
import app.priming4.RecordEntry
import app.layoutinfo.PresentationInfo
import app.ui.components2.HardcodedList as HardcodedListView
import app.ui.components2.SelectableListItem2 as ListItem
import app.ui.components2.ListView as ListViewItem
import app.encoders.DestinationBuilder
import app.navigation.PageDestination
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
/**
 * Kind 1 turns the result of a record fetch into offline records and hands them to a suspended
 * caller through the Continuation in first. second and third name the fields for the primary and
 * secondary text, fourth is a string copied into every record, fifth lists entries matched to
 * records by id, and sixth is optional presentation info.
 */
class DropdownOnChange(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            1 -> {
                // getOrNull gives null for a failed Result, which leads to the exception path
                // below.
                val records = (p1 as Result<List<UIAPIRecord>>).getOrNull()
                val continuation = first as Continuation<List<OfflineRecord>>

                var isSuccess = false

                records?.let { actualRecords ->
                    val output1 = actualRecords.map { uiapiRecord ->
                        val primary = uiapiRecord.getDisplayValue(second as String) ?: ""
                        // A field with no display value becomes an empty string, not null.
                        val secondary = uiapiRecord.getDisplayValue(third as String) ?: ""
                        val recordId = uiapiRecord.id
                        // first throws NoSuchElementException when no entry has the record's id;
                        // that happens inside the mapping, before the continuation is resumed.
                        val injectedField = (fifth as List<RecordEntry>).first { it.recordId == uiapiRecord.id }
                        // When the presentation info is null, the icon URLs and colour passed on
                        // are null too.
                        val presentation = sixth as PresentationInfo?
                        OfflineRecord(
                            primary,
                            secondary,
                            fourth as String,
                            recordId,
                            injectedField.sysModstamp,
                            presentation?.iconUrl,
                            presentation?.color,
                            false,
                            0L,
                            ArrayList(),
                            presentation?.largeIconUrl,
                        )
                    }

                    // A successful fetch that returns an empty list still resumes with an empty
                    // list rather than an error.
                    continuation.resume(output1)
                    isSuccess = true
                }

                // The flag ensures the continuation is resumed exactly once: with the list on
                // success, or with an AppException when the Result held a failure.
                if (!isSuccess) {
                    continuation.resumeWithException(AppException("Could not determine display values from data provider"))
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordInfoViewModel
import agent.copilot.state.LoadState
import agent.copilot.state.FetchState
import agent.copilot.state.LoadRecordsAndObjectsLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kinds 5 and 6 handle the Results of copilot data fetches by updating view model state, and both
 * then log an event when the name in second is non-null.
 */
class DropdownOnChange(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * Generic casts such as Result<List<UIAPIRecord>> are unchecked because of erasure, so a wrong
     * element type is not caught here but later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            5 -> {
                val records = (p1 as Result<List<UIAPIRecord>>).getOrNull()
                val vm = first as CopilotRecordAndObjectInfoViewModel

                if (records != null) {
                    // A LinkedHashSet keeps each object API name once, in first-seen order:
                    // records named A, B, A give {A, B}.
                    val names = LinkedHashSet<String>()
                    for (record in records) {
                        names.add(record.apiName)
                    }
                    // Loading continues on a new scope using the IO dispatcher, and invoke returns
                    // without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = LoadRecordsAndObjectsLambda(
                            vm,
                            names,
                            third as CopilotO11yService,
                            records,
                            fourth as List<*>,
                            fifth as Function1<*, *>,
                            null,
                        )
                    )
                } else {
                    // A failed Result only sets the error state; the event below is logged in
                    // either case, and kind 5 takes that event from sixth.
                    vm._state.setValue(LoadState.ERROR)
                }

                (second as String?)?.let {
                    (third as CopilotO11yService).logEvent(it, sixth as InstrumentationEvent?)
                }
            }
            // Kind 6 reads the event for logging from fourth rather than sixth, and fifth holds
            // the record's field values.
            6 -> {
                val objectInfo = (p1 as Result<ObjectRepresentation>).getOrNull()
                val vm = first as CopilotRecordInfoViewModel

                if (objectInfo != null) {
                    // The object info is published before processRecordFields runs, and the same
                    // object is passed to it.
                    vm._objectInfo.setValue(objectInfo)
                    vm.processRecordFields(
                        fifth as Map<String, Any?>,
                        objectInfo,
                        sixth as String?,
                        third as CopilotO11yService,
                    )
                } else {
                    // On failure no fields are processed and the state becomes FetchState.ERROR.
                    vm._state.value = FetchState.ERROR
                }

                (second as String?)?.let {
                    (third as CopilotO11yService).logEvent(it, fourth as InstrumentationEvent?)
                }
            }
        }
        return Unit
    }
}

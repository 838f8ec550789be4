package app.ui.compose

import C.b0_2
import D.s0_2
import H.j_2
import L.N_2
import No.x_2
import R.I0_2
import R.y0_2
import So.q_2
import android.view.ViewTreeObserver
import androidx.activity.t_2
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.e3_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.E0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Z_2
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavBackStackEntry as o_2
import c.d_2
import androidx.compose.ui.text.input.TextFieldValue
import com.google.mlkit.vision.text.Text
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import com.salesforce.lsdkplugin.ui.LsdkViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.PicklistValue
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.PolicyResultQueries
import app.ui.components.CancellationCallback
import copilot.ui.LazyItemsContent
import components.ListItemConfig
import app.ui.components.ListItemGetter
import app.ui.components.OptionItem
import g2.F_2
import g2.i0_2
import g2.m0_2
import g2.n0_2
import g2.r0_2
import kotlin.coroutines.SafeContinuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import app.dalbeDex.FieldValueLoader
import logging.SecurityLogger
import app.ui.components2.ListOptionsUpdateLambda
import p0.a_2
import app.encoders.showToast
import app.security.results.PolicyResult2
import app.priming2.ActionsFlowData
import app.priming2.PrimeQuickActionsFlowData
import q0.y_2
import actions2.ActionFactory
import actions2.SalesListAction
import app.peltanix.StatusType
import theme.ThemedContentLambda
import z0.H0_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// One lambda class shared by several call sites; [variant] selects the body and the captured values are read per body.
class MultiCaseLambda3(
    val variant: Int,
    val `capturedFirst`: Any?,
    val `capturedSecond`: Any?,
    val `capturedThird`: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This constructor always picks the text grouping body, variant 29; the options argument is
     * not kept.
     */
    constructor(
        extractor: n8.b_2,
        continuation: SafeContinuation<Any?>,
        options: pa.e_2,
        text: Text
    ) : this(29, extractor, continuation, text)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
        0 -> {
            val popupEvent = p1 as app.compose.lambdas2.D_2
            val mSearchState = capturedFirst as y_2<Any?>
            val thisLogger = capturedSecond
            val parent = capturedThird as androidx.compose.animation.b_2
            return C.i_2(0, mSearchState, thisLogger, parent)
        }
        1 -> {
            val graphicsLayerScope = p1 as GraphicsLayerScope
            val scaleState = capturedFirst as s0_2<*>?
            val scaleValue = scaleState?.let { (it.value as Number).toFloat() } ?: 1.0f
            graphicsLayerScope.alpha = scaleValue
            val scaleState2 = capturedSecond as s0_2<*>?
            graphicsLayerScope.scaleX = scaleState2?.let { (it.value as Number).toFloat() } ?: 1.0f
            val scaleValue2 = scaleState2?.let { (it.value as Number).toFloat() } ?: 1.0f
            graphicsLayerScope.scaleY = scaleValue2
            val mouseHoverJob = capturedThird as s0_2<*>?
            val scrollJob = mouseHoverJob?.let { (it.value as H0_2).a } ?: H0_2.c
            graphicsLayerScope.transformOrigin = H0_2(scrollJob)
            return Unit
        }
        2 -> {
            val animationState = p1 as b0_2
            val dispatchMouseEnterJob = animationState.ordinal
            // Ordinal 1 returns the captured origin unchanged. Ordinals 0 and 2 run the same two
            // calls in opposite order; no other ordinal exists.
            when (dispatchMouseEnterJob) {
                1 -> {
                    return H0_2((capturedFirst as H0_2?)?.a ?: H0_2.c)
                }
                else -> {
                    val mouseEnterJob = capturedSecond as androidx.compose.animation.e_2
                    val mouseLeaveJob = capturedThird as androidx.compose.animation.f_2
                    when (dispatchMouseEnterJob) {
                        0 -> {
                            mouseEnterJob.a()
                            mouseLeaveJob.a()
                        }
                        2 -> {
                            mouseLeaveJob.a()
                            mouseEnterJob.a()
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    return H0_2(H0_2.c)
                }
            }
        }
        3 -> {
            val delta = (p1 as Number).toFloat()
            val orientationJob = capturedFirst as j_2
            // The sign flips the delta for reversed layouts, and it is applied again on the way
            // back so the comparison uses the caller's direction.
            val sign = if (orientationJob.p) 1f else -1f
            val signedDelta = delta * sign
            val mouseHoverJob = orientationJob.o
            val offset = mouseHoverJob.g(signedDelta)
            val scrollJob = capturedSecond as Job
            val consumed = mouseHoverJob.d(offset)
            val currentViewTree = capturedThird as NestedScrollScope
            val consumedHoverJob = J0.h_2.b
            val available = currentViewTree.scrollBy(consumed, consumedHoverJob)
            val orientationAvailable = mouseHoverJob.f(mouseHoverJob.d(available)) * sign
            // Both sides are compared as absolute values, so the check works in either scroll
            // direction. When the nested scroll consumed less than the requested delta, the
            // animation job is cancelled instead of running on against an edge.
            if (kotlin.math.abs(orientationAvailable) < kotlin.math.abs(delta)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" + orientationAvailable + " < " + delta + ")"
                scrollJob.cancel(x_2.a(message, null))
            }
            return Unit
        }
        4 -> {
            // The index is assumed to be in range of the captured list; an out-of-range index
            // throws.
            val index = (p1 as Number).toInt()
            val hoveredView = (capturedSecond as List<Any?>)[index]
            val mouseEnterJob = capturedFirst as (Any?) -> Unit
            val mouseLeaveJob = capturedThird as () -> Unit
            mouseEnterJob(hoveredView)
            mouseLeaveJob()
            return Unit
        }
        5 -> {
            val scope = p1 as LazyListScope
            val currentViewTree = capturedFirst as List<Any?>
            val itemConfig = capturedSecond as ListItemConfig
            val onItemSelected = capturedThird as (Any?) -> Unit
            scope.items(currentViewTree.size, null, ListItemGetter(currentViewTree, 0), composableLambdaInstance(block = LazyItemsContent(0, currentViewTree, currentViewTree, itemConfig, onItemSelected), key = -1091073711, tracked = true))
            return Unit
        }
        6 -> {
            val factories = p1 as List<com.salesforce.lmr.priming.PageReference>
            // The list is copied before it is sent, so the sent flow data holds its own list.
            val action = ArrayList(factories)
            val flatMap = capturedSecond as ActionsFlowData
            val associatedCard = capturedThird as String
            val mouseHoverJob = PrimeQuickActionsFlowData(flatMap, action, associatedCard)
            val mouseEnterJob = capturedFirst as ProducerScope<Any?>
            // trySend does not suspend; when the channel is full or closed the result reports
            // failure and the item is dropped.
            return mouseEnterJob.trySend(mouseHoverJob)
        }
        7 -> {
            val result = (capturedSecond as Session).id
            val mouseEnterJob = capturedThird as PolicyResult2
            val policyDevName = mouseEnterJob.devName
            // A stored result for this session and policy name is updated in place; when there is
            // none, a new row is inserted.
            val policyResultWrapper = (capturedFirst as PolicyResultQueries).result(result, policyDevName).executeAsOneOrNull()
            val policyResultPassed = mouseEnterJob.passed
            if (policyResultWrapper == null) {
                val message = "Inserting " + policyDevName + " as " + policyResultPassed
                SecurityLogger.log(message)
                val status = (capturedSecond as Session).id
                val mousePosition = mouseEnterJob.action.name
                val errors = mouseEnterJob.passed
                val warnings = mouseEnterJob.actual
                val suggestion = mouseEnterJob.expected
                val orientation = mouseEnterJob.devName
                val currentOrientationHoverJob = mouseEnterJob.name
                val mouseInputJob = mouseEnterJob.description
                val mouseMoveJob = (capturedFirst as PolicyResultQueries).insertResult(status, orientation, currentOrientationHoverJob, mouseInputJob, mouseEnterJob.mitigation, warnings, suggestion, mousePosition, errors)
                return Unit
            }
            val mousePosition = mouseEnterJob.passed
            val message = "Updating " + policyDevName + " from " + policyResultWrapper.passed + " to " + mousePosition
            SecurityLogger.log(message)
            val scrollState = mouseEnterJob.passed
            val forwards = mouseEnterJob.action.name
            val scrollStateAtScrollStateHoverJob = policyResultWrapper.id
            val scrollDirection = mouseEnterJob.name
            val hoverJob = mouseEnterJob.description
            val warnings = mouseEnterJob.actual
            val expectedValue = mouseEnterJob.expected
            val policyResultQueries = capturedFirst as PolicyResultQueries
            val userHint = policyResultQueries.updateResult(warnings, scrollState, expectedValue, scrollDirection, forwards, hoverJob, scrollStateAtScrollStateHoverJob)
            return Unit
        }
        8 -> {
            val value = p1 as TextFieldValue
            (capturedSecond as MutableState<TextFieldValue>).value = value
            val valueState = capturedThird as MutableState<String>
            // The callback fires only when the text differs from the stored text; selection-only
            // changes update the value state without notifying.
            val valueChanged = valueState.value != value.text
            valueState.value = value.text
            if (!valueChanged) {
                return Unit
            }
            (capturedFirst as (Any?) -> Unit)(value.text)
            return Unit
        }
        9 -> {
            // Base link style, merged in turn with the focused, hovered and pressed styles that are active
            val canvasDrawScope = p1 as I0_2
            val canvas = capturedSecond as androidx.compose.ui.text.AnnotatedString.Range<*>
            val text = canvas.item as androidx.compose.ui.text.LinkAnnotation
            val baseStyle = text.styles?.style
            val interactionState = (capturedThird as y0_2).a
            // Bit 1 marks focused, bit 2 hovered and bit 4 pressed. Each later style is merged
            // onto the result so far, so pressed wins over hovered, and hovered over focused.
            var focusedStyle = if ((interactionState.intValue and 1) != 0) text.styles?.focusedStyle else null
            if (baseStyle != null) {
                focusedStyle = baseStyle.merge(focusedStyle)
            }
            var hoveredStyle = if ((interactionState.intValue and 2) != 0) text.styles?.hoveredStyle else null
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.merge(hoveredStyle)
            }
            var pressedStyle = if ((interactionState.intValue and 4) != 0) text.styles?.pressedStyle else null
            if (hoveredStyle != null) {
                pressedStyle = hoveredStyle.merge(pressedStyle)
            }
            // A null result means no style was set at any level, and nothing is added to the span.
            if (pressedStyle != null) {
                canvasDrawScope.a.a(pressedStyle, canvas.start, canvas.end)
            }
            return Unit
        }
        10 -> {
            val max = p1 as Result<*>
            val onTextLayout = capturedFirst as LsdkViewModel
            val minLines = E0_2.a(onTextLayout)
            val unboundedWidth = x_2.w(minLines, q_2.a, null, FieldValueLoader(max, capturedSecond as String, capturedThird as Z_2, null), 2)
            return Unit
        }
        11 -> {
            val selectionState = (p1 as Number).toFloat()
            val mouseOverJob = capturedSecond as SheetState
            val mouseOutJob = capturedFirst as So.c_2
            val spannedString = e3_2(mouseOverJob, selectionState, null)
            val dispatchMouseEnterJob = x_2.w(mouseOutJob, null, null, spannedString, 3)
            val dispatchMouseLeaveJob = capturedThird as () -> Unit
            dispatchMouseEnterJob.invokeOnCompletion(CancellationCallback(mouseOverJob, dispatchMouseLeaveJob, 2))
            return Unit
        }
        12 -> {
            val thisLogger = capturedFirst as t_2
            val enabledState = capturedThird as d_2
            thisLogger.a(capturedSecond as LifecycleOwner, enabledState)
            return N_2(enabledState, 7)
        }
        13 -> {
            val parent = capturedSecond as o_2
            val mSearchState = capturedFirst as y_2<Any?>
            mSearchState.add(parent)
            val thisLogger = capturedThird as d2.i_2
            return C.i_2(thisLogger, parent, mSearchState)
        }
        14 -> {
            val mouseOutJob = p1 as LifecycleOwner?
            val logger = capturedFirst as FragmentNavigator
            val downloadTaskBackStack = logger.g
            val fragment = capturedSecond as Fragment
            // Whether an operation for this fragment is still pending
            val foregroundAppState = downloadTaskBackStack.any { (it as Pair<*, *>).first == fragment.tag }
            if (mouseOutJob != null && !foregroundAppState) {
                val mouseEnterJob = fragment.viewLifecycleOwner.lifecycle
                // The observer is attached only once the view lifecycle has reached CREATED.
                if (mouseEnterJob.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val mouseLeaveJob = capturedThird as o_2
                    val orientationHoverJob = logger.i.invoke(mouseLeaveJob) as LifecycleObserver
                    mouseEnterJob.a(orientationHoverJob)
                }
            }
            return Unit
        }
        15 -> {
            val mouseEnterJob = p1 as F_2?
            val mouseLeaveJob = capturedThird as m0_2
            return r0_2.a(capturedFirst as r0_2, mouseEnterJob, capturedSecond as m0_2, mouseLeaveJob)
        }
        16 -> {
            val mouseMoveJob = p1 as F_2?
            val orientation = mouseMoveJob?.d ?: m0_2.g
            val m0Var = mouseMoveJob?.e
            val orientationHoverJob = capturedFirst as n0_2
            val mouseEnterJob = capturedSecond as i0_2
            // Only the slot for the given load type gets the new state; the other two slots keep
            // their existing values.
            val m0Var2 = when (orientationHoverJob) {
                n0_2.APPEND -> {
                    m0_2.a(orientation, null, null, mouseEnterJob, 3)
                }
                n0_2.PREPEND -> {
                    m0_2.a(orientation, null, mouseEnterJob, null, 5)
                }
                n0_2.REFRESH -> {
                    m0_2.a(orientation, mouseEnterJob, null, null, 6)
                }
            }
            val mouseLeaveJob = capturedThird as r0_2
            return r0_2.a(mouseLeaveJob, mouseMoveJob, m0Var2, m0Var)
        }
        17 -> {
            val success = p1 as Boolean
            val accumulator = capturedFirst as PlatformAPI?
            if (success) {
                val message = capturedSecond as String
                if (accumulator != null) {
                    accumulator.showToast(StatusType.INFO, message)
                    return Unit
                }
                return Unit
            }
            val errors = capturedThird as String
            if (accumulator != null) {
                accumulator.showToast(StatusType.ERROR, errors)
                return Unit
            }
            return Unit
        }
        18 -> {
            val action = p1 as OptionItem
            val flatMap = action.value as PicklistValue
            val mouseEnterJob = capturedFirst as ArrayList<OptionItem>
            var mouseInputJob: OptionItem? = null
            val iterator = mouseEnterJob.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // The first option whose value equals the picked value is selected; with no match
                // the selection is set to null.
                if (next.value == flatMap) {
                    mouseInputJob = next
                    break
                }
            }
            (capturedSecond as MutableState<OptionItem?>).value = mouseInputJob
            val mouseMoveJob = flatMap.value
            (capturedThird as MutableState<String>).value = mouseMoveJob
            return Unit
        }
        19 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as ModalViewModel).dismiss()
            val mouseEnterJob = (capturedThird as List<Any?>)[index]
            val mouseLeaveJob = capturedSecond as ListOptionsUpdateLambda
            mouseLeaveJob(mouseEnterJob)
            return Unit
        }
        20 -> {
            val composableLambda = capturedThird as ComposableLambda
            val themedContentLambda = ThemedContentLambda(composableLambda, 12)
            val composableLambda2 = composableLambdaInstance(block = themedContentLambda, key = 1040864165, tracked = true)
            (capturedFirst as ModalViewModel).show(capturedSecond as String, composableLambda2)
            return Unit
        }
        21 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as ModalViewModel).dismiss()
            val recordObject = (capturedSecond as List<Any?>)[index] as SearchObjectRepresentation
            val melroNorViewModel = capturedThird as MelroNorViewModel
            val selectedRecord = melroNorViewModel.selectedRecord
            // Picking the already selected object only closes the modal, with no reload.
            if (recordObject.apiName != selectedRecord.value) {
                selectedRecord.value = recordObject.apiName
                melroNorViewModel.loadInitialData()
                return Unit
            }
            return Unit
        }
        22 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as ModalViewModel).dismiss()
            val mouseOverJob = (capturedThird as List<Any?>)[index]
            val mouseOutJob = capturedSecond as (Any?) -> Unit
            mouseOutJob(mouseOverJob)
            return Unit
        }
        23 -> {
            val canvasDrawScope = (p1 as DrawScope).drawContext.canvas
            val rendererWrapper = capturedFirst as n1.D_2
            // A visibility of 8 is View.GONE, and such a view is not drawn. The u flag is set only
            // for the duration of the draw call.
            if (rendererWrapper.view.visibility != 8) {
                rendererWrapper.u = true
                val group = (capturedSecond as androidx.compose.ui.node.c_2).j
                if (group != null) {
                    val androidCanvas = z0.c_2.b(canvasDrawScope)
                    group.androidViewsHandler
                    (capturedThird as n1.D_2).draw(androidCanvas)
                }
                rendererWrapper.u = false
                return Unit
            }
            return Unit
        }
        24 -> {
            val newValue = capturedThird as MutableState<Any?>?
            val onClick = Fi.f_2(newValue, 21)
            val impr = capturedSecond as LifecycleOwner
            val appearanceJob = capturedFirst as androidx.lifecycle.LiveData<Any?>
            appearanceJob.f(impr, onClick)
            return D.S_2(12, appearanceJob, onClick)
        }
        25 -> {
            val mouseEnterJob = ActionFactory
            val mouseLeaveJob = (capturedFirst as RecordActionsViewModel).api.navigation
            val mouseMoveJob = capturedSecond as SalesListAction
            mouseEnterJob.launchContactIntent(mouseLeaveJob, mouseMoveJob.actionType, capturedThird as String?)
            return Unit
        }
        26 -> {
            val mSearchState = ActionFactory
            val mouseEnterJob = (capturedFirst as RecordActionsViewModel).api.navigation
            val mouseLeaveJob = capturedSecond as GlobalAction
            val mouseMoveJob = capturedThird as UIAPIRecord
            mSearchState.navigateToGlobalAction(mouseEnterJob, mouseLeaveJob, mouseMoveJob.apiName, mouseMoveJob.id)
            return Unit
        }
        27 -> {
            val thisLogger = capturedFirst as a_2
            val parent = capturedSecond
            val mouseEnterJob = thisLogger.b_4
            // Each key may be registered once; reuse throws before any state is changed.
            if (mouseEnterJob.containsKey(parent)) {
                val message = "Key " + parent + " was used multiple times "
                throw IllegalArgumentException(message)
            }
            thisLogger.a_4.remove(parent)
            val mouseLeaveJob = capturedThird as p0.b_2
            mouseEnterJob.put(parent, mouseLeaveJob)
            return C.i_2(mouseLeaveJob, thisLogger, parent)
        }
        28 -> {
            val throwable = p1 as Throwable?
            val scaledDensity = capturedThird as H3.h_2
            val mouseEnterJob = capturedFirst as p3.f_2
            val dispatchMouseLeaveJob = capturedSecond as ViewTreeObserver
            // A dead ViewTreeObserver cannot be used, so the listener is removed through the
            // view's current observer instead.
            if (dispatchMouseLeaveJob.isAlive) {
                dispatchMouseLeaveJob.removeOnPreDrawListener(scaledDensity)
            } else {
                mouseEnterJob.a.viewTreeObserver.removeOnPreDrawListener(scaledDensity)
            }
            return Unit
        }
        else -> {
            // Groups the annotations by the recognized block or line text they cover
            val optionItem = p1 as List<m8.c_2>
            val textRecognizerHolder = capturedFirst as n8.b_2
            // The holder is closed before grouping, so it is released even though the result is
            // only delivered at the end.
            textRecognizerHolder.close()
            val continuation = capturedSecond as SafeContinuation<Any?>
            val text = capturedThird as Text
            val blocks = text.textBlocks
            val flatMap = blocks.map { it.text }.toSet()
            val blocks2 = text.textBlocks
            val lines = blocks2.flatMap { block -> block.lines.map { it.text } }
            val lineSet = lines.toSet()
            // The LinkedHashMap keeps keys in the order they are first seen, so the result follows
            // the order of the annotations.
            val actionsList = LinkedHashMap<String, MutableList<m8.c_2>>()
            var lineCount = 0
            optionItem.forEach { c ->
                val substring = c.a.substring(c.b, c.c)
                if (flatMap.contains(substring)) {
                    actionsList.getOrPut(substring) { ArrayList() }.add(c)
                } else if (lineSet.contains(substring)) {
                    actionsList.getOrPut(substring) { ArrayList() }.add(c)
                } else {
                    // Newlines before the span start give the index of the first line it touches;
                    // lineCount is reset after each annotation, so this count never carries over
                    // to the next one.
                    val substring2 = text.text.substring(0, c.b)
                    for (i in 0 until substring2.length) {
                        if (substring2[i] == '\n') {
                            lineCount++
                        }
                    }
                    // Newlines inside the span give how many more lines it covers. For example, a
                    // span starting after two newlines and holding one newline is added under
                    // lines[2] and lines[3].
                    val substring3 = text.text.substring(c.b, c.c)
                    var count = 0
                    for (i in 0 until substring3.length) {
                        if (substring3[i] == '\n') {
                            count++
                        }
                    }
                    // The range is inclusive at both ends, so a span with no newline is still
                    // added under exactly one line. Indexing lines assumes the newline count of
                    // the full text lines up with the flattened block lines.
                    for (i in lineCount..count + lineCount) {
                        actionsList.getOrPut(lines[i]) { ArrayList() }.add(c)
                    }
                    lineCount = 0
                }
            }
            // The continuation is resumed exactly once per call; a second resume of a
            // SafeContinuation throws.
            continuation.resumeWith(Result.success(actionsList))
            return Unit
        }
        }
    }
}

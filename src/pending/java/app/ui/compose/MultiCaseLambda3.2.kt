// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import C.b0_2
import D.s0_2
import H.j_2
import L.N_2
import R.I0_2
import R.y0_2
import android.view.ViewTreeObserver
import androidx.activity.t_2
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.material3.e3_2
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavBackStackEntry as o_2
import c.d_2
import app.ui.components.CancellationCallback
import g2.F_2
import g2.i0_2
import g2.m0_2
import g2.n0_2
import g2.r0_2
import kotlinx.coroutines.Job
import p0.a_2
import q0.y_2
import z0.H0_2
import androidx.lifecycle.LifecycleOwner

// One lambda class shared by several call sites; [variant] selects the body and the captured values are read per body.
class MultiCaseLambda3(
    val variant: Int,
    val `capturedFirst`: Any?,
    val `capturedSecond`: Any?,
    val `capturedThird`: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each branch casts p1 and the three captured values to the types that branch needs, so a
     * variant paired with captures of other types throws ClassCastException at its first cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
        0 -> {
            // The argument is only cast and not read afterwards, so an argument of any other type
            // still throws here.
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
            // A null first state leaves alpha at 1.0f. Otherwise the state's number becomes a
            // Float, so an Int 0 gives 0.0f.
            graphicsLayerScope.alpha = scaleValue
            val scaleState2 = capturedSecond as s0_2<*>?
            graphicsLayerScope.scaleX = scaleState2?.let { (it.value as Number).toFloat() } ?: 1.0f
            // scaleY reads the same capture as scaleX, so both axes always get one value. With a
            // null second state both are 1.0f.
            val scaleValue2 = scaleState2?.let { (it.value as Number).toFloat() } ?: 1.0f
            graphicsLayerScope.scaleY = scaleValue2
            val mouseHoverJob = capturedThird as s0_2<*>?
            val scrollJob = mouseHoverJob?.let { (it.value as H0_2).a } ?: H0_2.c
            // Without a third state, H0_2.c is used. Either way the field a is wrapped in a new
            // H0_2 before it is assigned to transformOrigin.
            graphicsLayerScope.transformOrigin = H0_2(scrollJob)
            return Unit
        }
        2 -> {
            val animationState = p1 as b0_2
            val dispatchMouseEnterJob = animationState.ordinal
            // The branch is chosen by the enum's ordinal. Ordinal 1 returns the first capture's a,
            // or H0_2.c when that capture is null, and runs neither action. Ordinals 0 and 2 run
            // both actions and return H0_2.c.
            when (dispatchMouseEnterJob) {
                1 -> {
                    return H0_2((capturedFirst as H0_2?)?.a ?: H0_2.c)
                }
                else -> {
                    val mouseEnterJob = capturedSecond as androidx.compose.animation.e_2
                    val mouseLeaveJob = capturedThird as androidx.compose.animation.f_2
                    when (dispatchMouseEnterJob) {
                        0 -> {
                            // For ordinal 0 the second capture's a() runs before the third's.
                            mouseEnterJob.a()
                            mouseLeaveJob.a()
                        }
                        2 -> {
                            // Ordinal 2 runs the same two actions in the reverse order.
                            mouseLeaveJob.a()
                            mouseEnterJob.a()
                        }
                        else -> {
                            // Any ordinal other than 0, 1 or 2 ends here with
                            // NoWhenBranchMatchedException.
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
            // When p is false the delta is negated on the way in, and the consumed amount is
            // negated back below, so the check works in the caller's direction.
            val sign = if (orientationJob.p) 1f else -1f
            val signedDelta = delta * sign
            val mouseHoverJob = orientationJob.o
            val offset = mouseHoverJob.g(signedDelta)
            val scrollJob = capturedSecond as Job
            val consumed = mouseHoverJob.d(offset)
            val currentViewTree = capturedThird as NestedScrollScope
            val consumedHoverJob = J0.h_2.b
            // scrollBy reports how much was used. That amount is mapped back through d and f and
            // multiplied by sign so it can be compared with the raw delta.
            val available = currentViewTree.scrollBy(consumed, consumedHoverJob)
            val orientationAvailable = mouseHoverJob.f(mouseHoverJob.d(available)) * sign
            // If less was consumed than requested, the captured job is cancelled with both numbers
            // in the message. For example, a delta of 10f with 4f consumed cancels it. abs makes
            // this hold for negative deltas, and equal amounts do not cancel.
            if (kotlin.math.abs(orientationAvailable) < kotlin.math.abs(delta)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" + orientationAvailable + " < " + delta + ")"
                scrollJob.cancel(x_2.a(message, null))
            }
            return Unit
        }
        9 -> {
            // Base link style, merged in turn with the focused, hovered and pressed styles that are active
            val canvasDrawScope = p1 as I0_2
            // The captured range supplies both the LinkAnnotation, as its item, and the start and
            // end offsets the final style covers.
            val canvas = capturedSecond as androidx.compose.ui.text.AnnotatedString.Range<*>
            val text = canvas.item as androidx.compose.ui.text.LinkAnnotation
            val baseStyle = text.styles?.style
            // Bits of this int mark the active states: 1 focused, 2 hovered, 4 pressed. A value of
            // 5 picks the focused and pressed styles but not the hovered one.
            val interactionState = (capturedThird as y0_2).a
            var focusedStyle = if ((interactionState.intValue and 1) != 0) text.styles?.focusedStyle else null
            if (baseStyle != null) {
                // In SpanStyle.merge the argument's set fields win over the receiver's, and
                // merging with null keeps the receiver.
                focusedStyle = baseStyle.merge(focusedStyle)
            }
            var hoveredStyle = if ((interactionState.intValue and 2) != 0) text.styles?.hoveredStyle else null
            // Each step builds on the accumulated style when one exists. With no base style and
            // only hover active, the hovered style is used on its own.
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.merge(hoveredStyle)
            }
            var pressedStyle = if ((interactionState.intValue and 4) != 0) text.styles?.pressedStyle else null
            if (hoveredStyle != null) {
                pressedStyle = hoveredStyle.merge(pressedStyle)
            }
            // No style is applied when there is no base style and no active state has a style of
            // its own.
            if (pressedStyle != null) {
                canvasDrawScope.a.a(pressedStyle, canvas.start, canvas.end)
            }
            return Unit
        }
        11 -> {
            val selectionState = (p1 as Number).toFloat()
            val mouseOverJob = capturedSecond as SheetState
            val mouseOutJob = capturedFirst as So.c_2
            // The float argument and the captured SheetState are passed together to e3_2, and the
            // job started from that uses the first capture.
            val spannedString = e3_2(mouseOverJob, selectionState, null)
            val dispatchMouseEnterJob = x_2.w(mouseOutJob, null, null, spannedString, 3)
            val dispatchMouseLeaveJob = capturedThird as () -> Unit
            // invokeOnCompletion runs the handler whether the job finishes normally, fails or is
            // cancelled. The handler gets the sheet state and the third capture, a () -> Unit.
            dispatchMouseEnterJob.invokeOnCompletion(CancellationCallback(mouseOverJob, dispatchMouseLeaveJob, 2))
            return Unit
        }
        12 -> {
            val thisLogger = capturedFirst as t_2
            val enabledState = capturedThird as d_2
            // The same d_2 object is registered against the LifecycleOwner and then handed, with
            // 7, to the returned N_2.
            thisLogger.a(capturedSecond as LifecycleOwner, enabledState)
            return N_2(enabledState, 7)
        }
        13 -> {
            val parent = capturedSecond as o_2
            val mSearchState = capturedFirst as y_2<Any?>
            // The entry is added to the captured list before the result is built, so the list
            // already holds it when C.i_2 receives it.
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
            // A null owner does nothing. A fragment whose tag still matches a pending pair in g
            // gets no observer.
            if (mouseOutJob != null && !foregroundAppState) {
                val mouseEnterJob = fragment.viewLifecycleOwner.lifecycle
                // isAtLeast(CREATED) is false for INITIALIZED and DESTROYED, so a view lifecycle
                // in either state is skipped.
                if (mouseEnterJob.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val mouseLeaveJob = capturedThird as o_2
                    // The observer is obtained by invoking i with the captured back stack entry,
                    // then cast to LifecycleObserver.
                    val orientationHoverJob = logger.i.invoke(mouseLeaveJob) as LifecycleObserver
                    mouseEnterJob.a(orientationHoverJob)
                }
            }
            return Unit
        }
        15 -> {
            val mouseEnterJob = p1 as F_2?
            val mouseLeaveJob = capturedThird as m0_2
            // p1 may be null and is passed on unchanged, after the captured r0_2 and before the
            // two m0_2 captures.
            return r0_2.a(capturedFirst as r0_2, mouseEnterJob, capturedSecond as m0_2, mouseLeaveJob)
        }
        16 -> {
            val mouseMoveJob = p1 as F_2?
            val orientation = mouseMoveJob?.d ?: m0_2.g
            // With a null p1, orientation falls back to m0_2.g and m0Var stays null.
            val m0Var = mouseMoveJob?.e
            val orientationHoverJob = capturedFirst as n0_2
            val mouseEnterJob = capturedSecond as i0_2
            // The when covers all three n0_2 constants. The captured i0_2 goes into a different
            // argument slot of m0_2.a for APPEND, PREPEND and REFRESH, and the other two slots get
            // null.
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
            // The newly built value and p1's own e field are passed on together with p1.
            return r0_2.a(mouseLeaveJob, mouseMoveJob, m0Var2, m0Var)
        }
        23 -> {
            val canvasDrawScope = (p1 as DrawScope).drawContext.canvas
            val rendererWrapper = capturedFirst as n1.D_2
            // A view whose visibility is 8 is not drawn, and u is left unchanged.
            if (rendererWrapper.view.visibility != 8) {
                // u is true only while this block runs, and it is reset whether or not a group was
                // found.
                rendererWrapper.u = true
                val group = (capturedSecond as androidx.compose.ui.node.c_2).j
                if (group != null) {
                    // The canvas from the draw scope's context goes through z0.c_2.b, and the
                    // result is handed to the third capture's draw.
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
            // The LiveData is observed through f with the captured owner. The same onClick object
            // is then given, with the LiveData and 12, to D.S_2.
            appearanceJob.f(impr, onClick)
            return D.S_2(12, appearanceJob, onClick)
        }
        27 -> {
            val thisLogger = capturedFirst as a_2
            val parent = capturedSecond
            val mouseEnterJob = thisLogger.b_4
            // A key already in b_4 throws before anything changes. Otherwise it is removed from
            // a_4 and mapped in b_4 to the captured value, so a second call with the same key
            // fails.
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
            // ViewTreeObserver methods throw once the observer is no longer alive. In that case
            // the listener is removed through the view's current observer instead.
            if (dispatchMouseLeaveJob.isAlive) {
                dispatchMouseLeaveJob.removeOnPreDrawListener(scaledDensity)
            } else {
                mouseEnterJob.a.viewTreeObserver.removeOnPreDrawListener(scaledDensity)
            }
            return Unit
        }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import androidx.compose.foundation.lazy.LazyListScope
import copilot.ui.LazyItemsContent
import components.ListItemConfig
import app.ui.components.ListItemGetter

/**
 * Handles variant 5, which adds to a LazyListScope one item per element of the captured list.
 */
class MultiCaseLambda3(
    val variant: Int,
    val `capturedFirst`: Any?,
    val `capturedSecond`: Any?,
    val `capturedThird`: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
        5 -> {
            val scope = p1 as LazyListScope
            val currentViewTree = capturedFirst as List<Any?>
            val itemConfig = capturedSecond as ListItemConfig
            val onItemSelected = capturedThird as (Any?) -> Unit
            // The item count is the list size, so an empty list adds nothing. Keys are null, and
            // the list, the config and the selection callback are handed to LazyItemsContent to
            // draw each item.
            scope.items(currentViewTree.size, null, ListItemGetter(currentViewTree, 0), composableLambdaInstance(block = LazyItemsContent(0, currentViewTree, currentViewTree, itemConfig, onItemSelected), key = -1091073711, tracked = true))
            return Unit
        }
        }
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.lambda

import ui.theme.ViewModelStoreWrapper
import app.bootstrap.PrimingStateHolder
import com.salesforce.briefcase.components.BriefcaseObjectHomeViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import app.layout.ScopeInvalidation
import ui.theme.ClientHolder
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.o3_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.l1_2
import androidx.compose.ui.platform.m1_2
import androidx.compose.ui.platform.u1_2
import app.compose.lambdas.DragState
import androidx.compose.runtime.MutableFloatState as SnapshotFloatValue
import app.compose.lazy.PageLayoutResult
import app.compose.lazy.Refresher
import kotlinx.coroutines.channels.SendChannel
import app.serialization.SingletonSerializer
import app.serialization.SubtypeSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as ClassDescriptorBuilder
import app.geometry.OffsetValue
import coroutines.CoroutineLauncher
import kotlin.math.abs
import kotlin.math.min
import kotlinx.serialization.KSerializer

class DispatchingLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> DispatchingDisposable(target as androidx.compose.foundation.lazy.layout.d_2, 2)
            4 -> {
                var delta = (p1 as Number).toFloat()
                val scrollToBy = target as Refresher
                // The absolute scroll position in pixels is the index times the item stride plus
                // the rounded fraction. For example, index 3, stride 100 and fraction 0.25 give
                // 300 + 25 = 325.
                val currentPosition =
                    scrollToBy.currentIndex().toLong() * scrollToBy.itemSizeWithSpacing()
                val absolutePosition =
                    (scrollToBy.currentOffsetFraction() * scrollToBy.itemSizeWithSpacing()).roundToLong() +
                        currentPosition
                // The fractional part that rounding drops is carried into the next call, so slow
                // drags still add up to whole pixels. For example, a remainder of 0.3 plus a delta
                // of 0.4 gives 0.7, which rounds to 1 and leaves -0.3 for next time.
                val accumulated = scrollToBy.scrollRemainder + delta
                val roundedDelta = accumulated.roundToLong()
                scrollToBy.scrollRemainder = accumulated - roundedDelta
                // Deltas under 0.0001 in magnitude skip all layout work and are returned
                // unchanged. Their rounding remainder has already been stored.
                if (!(abs(delta) < 0.0001f)) {
                    val newPosition = absolutePosition + roundedDelta
                    // The target position is kept within the min and max scroll offsets. Anything
                    // past a bound counts as not consumed.
                    val coerced =
                        newPosition.coerceIn(scrollToBy.minScrollOffset, scrollToBy.maxScrollOffset)
                    val wasClamped = newPosition != coerced
                    val consumed = coerced - absolutePosition
                    val consumedFloat = consumed.toFloat()
                    scrollToBy.lastScrollDelta = consumedFloat
                    // The forward and backward flags are updated only when something actually
                    // moved. A fully clamped scroll keeps the previous direction.
                    if (abs(consumed) != 0L) {
                        scrollToBy.canScrollForwardState.value = consumedFloat > 0.0f
                        scrollToBy.canScrollBackwardState.value = consumedFloat < 0.0f
                    }
                    val layout = scrollToBy.layoutInfoState.value as PageLayoutResult
                    val intDelta = consumed.toInt()
                    // The layout moves opposite to the consumed scroll, so item offsets shift by
                    // the negated amount.
                    val scrollDelta = -intDelta
                    val itemSizeWithSpacing = layout.itemSize + layout.spacing
                    // Shift the current layout in place while the same items stay visible; otherwise remeasure.
                    var appliedInPlace = false
                    if (!layout.remeasureNeeded) {
                        val visibleItems = layout.visibleItems
                        if (visibleItems.isNotEmpty() && layout.firstVisibleItem != null) {
                            val newOffset = layout.firstVisibleOffset - scrollDelta
                            // The in-place shift is allowed only while the first visible item
                            // stays the same one. Its new offset must stay inside [0, stride).
                            if (newOffset >= 0 && newOffset < itemSizeWithSpacing) {
                                val fractionDelta =
                                    if (itemSizeWithSpacing != 0) {
                                        scrollDelta.toFloat() / itemSizeWithSpacing
                                    } else {
                                        0.0f
                                    }
                                val newFraction = layout.offsetFraction - fractionDelta
                                // A fraction reaching ±0.5 would change which item is current, so
                                // that case goes to a full remeasure.
                                if (layout.currentItem != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                                    val first = visibleItems.first()
                                    val last = visibleItems.last()
                                    val viewportEnd = layout.viewportEndOffset
                                    val viewportStart = layout.viewportStartOffset
                                    // The shift must leave both edge items still covering the
                                    // viewport on the side being scrolled toward. Otherwise new
                                    // items would need to be composed.
                                    val canApply =
                                        if (scrollDelta < 0) {
                                            min(
                                                first.offset + itemSizeWithSpacing - viewportStart,
                                                last.offset + itemSizeWithSpacing - viewportEnd,
                                            ) > -scrollDelta
                                        } else {
                                            min(viewportStart - first.offset, viewportEnd - last.offset) > scrollDelta
                                        }
                                    if (canApply) {
                                        layout.offsetFraction -= fractionDelta
                                        layout.firstVisibleOffset -= scrollDelta
                                        // Visible items, items before and items after all receive
                                        // the same delta, so their relative placement stays
                                        // consistent.
                                        for (index in 0 until visibleItems.size) {
                                            visibleItems[index].applyScrollDelta(scrollDelta)
                                        }
                                        val itemsBefore = layout.itemsBefore
                                        for (index in 0 until itemsBefore.size) {
                                            itemsBefore[index].applyScrollDelta(scrollDelta)
                                        }
                                        val itemsAfter = layout.itemsAfter
                                        for (index in 0 until itemsAfter.size) {
                                            itemsAfter[index].applyScrollDelta(scrollDelta)
                                        }
                                        // Scrolling backward (positive scrollDelta) always leaves
                                        // room to scroll forward again.
                                        if (!layout.canScrollForward && scrollDelta > 0) {
                                            layout.canScrollForward = true
                                        }
                                        // The mutated layout is re-applied and placement is
                                        // invalidated, so items are redrawn without a measure
                                        // pass.
                                        scrollToBy.applyMeasureResult(layout, true)
                                        ScopeInvalidation.invalidate(scrollToBy.placementInvalidation)
                                        appliedInPlace = true
                                    }
                                }
                            }
                        }
                    }
                    if (!appliedInPlace) {
                        val position = scrollToBy.scrollPosition
                        val owner = position.owner as Refresher
                        val fraction =
                            if (owner.itemSizeWithSpacing() == 0) {
                                0.0f
                            } else {
                                // On the fallback path the consumed pixels are converted into an
                                // item fraction and added to the stored position. A remeasure is
                                // then forced. A zero stride adds nothing.
                                intDelta.toFloat() / owner.itemSizeWithSpacing()
                            }
                        val offsetFraction = position.offsetFraction as SnapshotFloatValue
                        offsetFraction.floatValue = offsetFraction.floatValue + fraction
                        val remeasurement = scrollToBy.remeasurementState.value as Remeasurement?
                        remeasurement?.forceRemeasure()
                    }
                    // When clamped, only the consumed amount is reported, so the caller can tell
                    // some of the scroll went unused. Otherwise the full input delta is reported.
                    delta = if (wasClamped) consumed.toFloat() else delta
                }
                delta
            }
            7 -> {
                (p1 as SemanticsPropertyReceiver).set(
                    androidx.compose.foundation.text.selection.D_2.c,
                    androidx.compose.foundation.text.selection.C_2(
                        ClientHolder.Cursor,
                        (target as OffsetProvider).provide(),
                        androidx.compose.foundation.text.selection.B_2.Middle,
                        true,
                    ),
                )
                Unit
            }
            18 -> {
                val builder = p1 as ClassDescriptorBuilder
                target as SingletonSerializer
                // The singleton descriptor carries no annotations.
                builder.annotations = emptyList()
                Unit
            }
            19 -> {
                val acc = p1 as ClassDescriptorBuilder
                val entries = (target as SubtypeSerializer).subtypeSerializers.entries
                // Each subtype is added as an element named by its key, in the map's iteration
                // order.
                for (entry in entries) {
                    acc.element(entry.key as String, (entry.value as KSerializer<*>).descriptor)
                }
                Unit
            }
            21 -> (target as androidx.camera.core.e_2).j
            22 -> {
                val m = p1 as u1_2
                m.a = "padding"
                val paddings = target as PaddingValues
                m.c.a(paddings, "paddingValues")
                Unit
            }
            23 -> {
                val l = (p1 as OffsetValue).packedValue
                val stateProvider = target as androidx.compose.material3.T_2
                CoroutineLauncher.launch(
                    stateProvider.a(),
                    null,
                    null,
                    androidx.compose.material3.P_2(stateProvider, l, null),
                    3,
                )
                Unit
            }
            25 -> {
                val layerScope = p1 as GraphicsLayerScope
                val scope = target as DragState
                val bias = (scope.currentValue() as Number).toFloat()
                val offsetBias = o3_2.d(layerScope, bias)
                val maskStartPx = o3_2.e(layerScope, bias)
                layerScope.scaleY =
                    if (maskStartPx == 0.0f) 1.0f else (offsetBias / maskStartPx)
                layerScope.transformOrigin = o3_2.c
                Unit
            }
            26 -> DispatchingDisposable(target as d1_2, 5)
            27 -> {
                // The flag is flipped only once, so at most one Unit is sent however many times
                // this runs.
                if (l1_2.c.compareAndSet(false, true)) {
                    (target as SendChannel<Unit>).trySend(Unit)
                }
                Unit
            }
            28 -> {
                val l = p1 as DrawScope
                val canvas = l.drawContext.canvas
                val fn = (target as m1_2).d
                // Nothing is drawn when no draw block is set.
                if (fn != null) {
                    fn.invoke(canvas, l.drawContext.graphicsLayer)
                }
                Unit
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.layout.DispatchingDisposable
import app.layout.DisposableOwner
import app.compose.ui2.DefaultSizes
import app.compose.ui2.SizeScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import app.compose.lambdas.LabelStyle
import app.dalbeDex.ActivityTimelineState
import app.dalbeDex.LsdkFragment
import app.icons.UtilityIcon
import app.posting.DispatchingRunnable
import app.compose.semantics.SemanticsHelper
import app.semantics.SemanticsKind
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

class DispatchingLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val cause = p1 as Throwable?
                val self = target as ContinuationHolder
                // The continuation is cleared after cancelling, so a repeated call does nothing.
                self.continuation?.cancel(cause)
                self.continuation = null
                Unit
            }
            1 -> DispatchingDisposable(target as DisposableOwner, 0)
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val style = (target as LabelStyle).style
                receiver.set(UtilityIcon.semanticsKey, style)
                Unit
            }
            8 -> {
                val rounded = (p1 as Number).toFloat()
                val drag = target as ViewModelStoreWrapper
                // The drag offset stays within [0, maxOffset], and the return value is the delta
                // actually applied. For example, with offset 40, max 100 and delta 80, the sum of
                // 120 is clamped and 60 is returned.
                val sum = drag.offset.floatValue + rounded
                var coercedDelta =
                    if (sum > drag.maxOffset.floatValue) {
                        drag.maxOffset.floatValue - drag.offset.floatValue
                    } else {
                        if (sum < 0.0f) {
                            -drag.offset.floatValue
                        } else {
                            rounded
                        }
                    }
                drag.offset.floatValue += coercedDelta
                coercedDelta
            }
            9 -> {
                val rawList = p1 as List<*>?
                val state = target as ActivityTimelineState
                val binder = state.timestampBinder
                // A null or empty list, or no draft matching the target, posts a null timestamp,
                // which clears the bound view. If the binder has no view, nothing is posted.
                if (!rawList.isNullOrEmpty()) {
                    val drafts = rawList.filter { (it as DraftQueueItem).targetId == state.targetId }
                    val ts = (drafts.getOrNull(0) as DraftQueueItem?)?.timestamp
                    val view = binder.view
                    if (view != null) {
                        view.post(DispatchingRunnable(1, ts, view, binder))
                    }
                } else {
                    val view = binder.view
                    if (view != null) {
                        view.post(DispatchingRunnable(1, null, view, binder))
                    }
                }
                Unit
            }
            10 -> {
                val bool = p1 as Boolean
                if (bool) {
                    val s = target as PrimingStateHolder
                    (s.platformApi as PlatformAPI).logger?.i("App has been updated. Changes will take effect next bootstrap")
                }
                Unit
            }
            11 -> {
                val editAction = p1 as EditCommand
                val fragment = target as LsdkFragment
                fragment.onEditCommand(editAction)
                Unit
            }
            12 -> {
                val tmp = p1 as kotlin.Result<*>
                // A failed result is treated like a missing object and leaves canCreate untouched.
                val obj = (if (tmp.isFailure) null else tmp.getOrNull()) as ObjectRepresentation?
                if (obj != null) {
                    (target as BriefcaseObjectHomeViewModel).canCreate
                        .update(obj.createable)
                }
                Unit
            }
            15 -> SizeScope.density(target as SizeScope).toPx(DefaultSizes.size)
            16 -> {
                SemanticsHelper.applyKind(
                    p1 as SemanticsPropertyReceiver,
                    (target as SemanticsKind).value,
                )
                Unit
            }
            24 -> {
                SemanticsHelper.applyLabel(
                    p1 as SemanticsPropertyReceiver,
                    (target as Pair<*, *>).first as String,
                )
                Unit
            }
        }
    }
}

// Library code of this class's kinds (Compose foundation's scroll viewport length action, kind 17,
// and Compose UI's cleanup of a closed input connection, the last kind); nothing builds them.
// import app.layout.CalendarContent
// import androidx.compose.ui.platform.o1_2
// import androidx.compose.ui.text.input.NullableInputConnectionWrapper
// import java.lang.ref.WeakReference
class DispatchingLambda(val target: Any?, val kind: Int) {
    fun invoke(p1: Any?): Any? {
        return when (kind) {
            17 -> {
                val list = p1 as MutableList<Any?>
                val measureScope = target as CalendarContent
                // Each call appends one measured value and returns true.
                list.add(measureScope.invoke() as Float)
                true
            }
            else -> {
                // Drops the closed connection and reports when no connection is left.
                val inputConnectionWrapper = p1 as NullableInputConnectionWrapper
                inputConnectionWrapper.disposeDelegate()
                val filter = target as o1_2
                val nodeList = filter.d
                // The search stops at the first match, so only one entry is removed per call. A
                // matchedIndex of -1 means nothing is removed.
                var matchedIndex = -1
                val count = nodeList.size

                if (count > 0) {
                    val refs = nodeList.content
                    var i = 0

                    while (true) {
                        if ((refs[i] as WeakReference<*>).get() == inputConnectionWrapper) {
                            matchedIndex = i
                            break
                        }

                        ++i
                        if (i >= count) {
                            break
                        }
                    }
                }

                val second = filter.d
                if (matchedIndex >= 0) {
                    second.removeAt(matchedIndex)
                }

                // The callback runs whenever the list is empty after removal, including when it
                // was already empty.
                if (second.isEmpty()) {
                    filter.b.invoke()
                }

                Unit
            }
        }
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.assets.selection

import android.util.Log
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.J_2
import androidx.window.layout.FoldingFeature
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import com.google.android.gms.internal.mlkit_vision_barcode.D6_2
import app.compose.lambdas.DragState
import app.compose.ui2.AnimatedState
import coroutines.CoroutineLauncher
import geometry.OffsetValue
import graphics.ColorTokens
import interactions.PressCancel
import interactions.PressEnd
import interactions.PressStart
import nodes.ComposeInvalidator
import app.encoders.OffsetFactory
import paging.PageCollector
import paging.PageLoadRequest
import paging.PageLoader
import paging.PageUpdate
import paging.PageUpdateHandler
import paging.PagingLog
import ripple.PressRippleController
import ripple.PressableNode
import ripple.RippleAlpha
import ripple.RippleAnimation
import ripple.RippleFactory
import ripple.RippleNode
import windowlayout.LayoutInfo
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

class MultiplexFlowCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: Any?,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {

    // Kind 3: animates to the anchor of the target value, then records the target
    suspend fun scrollToAnchor(sourcePage: Map<*, *>?) {
        val targetValue = downstream as Int
        val sourceValue = captured as AnimatedState

        // Look up the anchor position of the target value.
        val anchorValue = D6_2.a(sourcePage, targetValue)
        // A null anchor means the target cannot be positioned, so the branch fails before any
        // animation starts or target is recorded.
        if (anchorValue == null) {
            throw IllegalArgumentException("The target value must have an associated anchor.")
        }

        // The offset is animated before the target is updated, so the recorded target changes only
        // after the animation call returns.
        sourceValue.animateToOffset(anchorValue)
        sourceValue.updateTarget(targetValue)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {

            // Kind 2: instance type filter
            2 -> {
                val candidate = captured as KClass<*>
                // Values that are not instances of the captured class are skipped silently.
                if (candidate.isInstance(value)) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            // Kind 3: scroll-to-anchor
            3 -> scrollToAnchor(value as Map<*, *>?)

            // Kind 5: offset update, animated when the axis value changes
            5 -> {
                val offsetValue = value as OffsetValue
                val offset = offsetValue.packedValue
                val dragState = downstream as DragState
                val currentOffset = dragState.currentOffset() as OffsetValue

                // The animated path is taken only when both offsets are specified and the axis
                // value differs; every other case, including an unspecified offset on either side,
                // falls through to an immediate snap.
                if (OffsetFactory.isSpecified(currentOffset.packedValue) && OffsetFactory.isSpecified(offset)) {
                    if (OffsetValue.axisValue(currentOffset.packedValue) != OffsetValue.axisValue(offset)) {
                        CoroutineLauncher.launch(
                            captured as CoroutineScope,
                            null,
                            null,
                            J_2(dragState, offset, null),
                            3
                        )
                        // Returning here keeps the snap below from overriding the animation just
                        // launched for this value.
                        return
                    }
                }
                dragState.snapTo(OffsetValue(offset))
            }

            // Kind 7: constraints state updated
            7 -> {
                val state = value as ConstraintsState
                (downstream as OnConstraintsStateChangedListener).onConstraintsStateChanged(captured as WorkSpec, state)
            }

            // Kind 9: interaction source with ripple
            9 -> {
                val interaction = value as Interaction
                val ripple = downstream as RippleNode
                if (interaction is PressStart) {
                    // The ripple container is created lazily on the first press and stored, so
                    // later presses reuse it.
                    val rippleContainer = ripple.rippleContainer ?: RippleFactory.createContainer(ripple.rippleHost).also { ripple.rippleContainer = it }
                    val anim = rippleContainer.createRipple(ripple)
                    anim.start(interaction, ripple.bounded, ripple.rippleSize, ripple.rippleRadius, (ripple.color.getValue() as ColorTokens).value, (ripple.rippleAlpha.getValue() as RippleAlpha).alpha, ripple.onInvalidateRipple)
                    ripple.rippleState.setValue(anim)
                } else if (interaction is PressEnd) {
                    // End and cancel both finish the animation held in state; if none was started
                    // the safe call does nothing.
                    val anim = ripple.rippleState.getValue() as RippleAnimation?
                    anim?.finish()
                } else if (interaction is PressCancel) {
                    val anim = ripple.rippleState.getValue() as RippleAnimation?
                    anim?.finish()
                } else {
                    // Interactions other than press start, end or cancel go to the state layer
                    // instead of the ripple.
                    ripple.stateLayer.handleInteraction(interaction, captured as CoroutineScope)
                }
            }

            // Kind 10: press interaction
            10 -> {
                val interaction = value as Interaction
                val pressable = downstream as PressableNode
                if (interaction is PressInteraction) {
                    // Press interactions arriving before the node is ready are queued in
                    // pendingInteractions rather than dropped.
                    if (pressable.isReady) {
                        pressable.handlePressInteraction(interaction)
                    } else {
                        pressable.pendingInteractions.add(interaction)
                    }
                } else {
                    // The controller is built once; the node is invalidated when it is first
                    // created, before being stored.
                    val controller = pressable.rippleController ?: PressRippleController(pressable.bounded, pressable.invalidateRipple as Function0<Unit>).also {
                        ComposeInvalidator.invalidate(pressable)
                        pressable.rippleController = it
                    }
                    controller.handleInteraction(interaction, captured as CoroutineScope)
                }
            }

            // Kind 11: paging load request
            11 -> {
                val loadEvent = value as PageLoadRequest
                androidx.paging.b_2.b(
                    downstream as androidx.paging.b_2,
                    captured as PageLoader,
                    loadEvent
                )
            }

            // Kind 12: collected paging update
            12 -> {
                val pagingData = value as PageUpdate
                // Level 2 is Log.VERBOSE, so the string is built only when verbose paging logging
                // is enabled.
                if (Log.isLoggable("Paging", 2)) {
                    PagingLog.log(2, "Collected $pagingData")
                }
                val collector = downstream as PageCollector
                // The update is handled in the collector's own context, not the caller's.
                CoroutineLauncher.withContext(collector.context, PageUpdateHandler(pagingData, collector, captured as PagedData, null))
            }

            // Kind 14: first folding feature of the layout
            14 -> {
                val layoutInfo = value as LayoutInfo
                val features = (layoutInfo.displayFeatures as Iterable<*>).filterIsInstance<FoldingFeature>()
                // Only the first folding feature is emitted; layouts with none emit nothing.
                val foldingFeature = features.firstOrNull()
                if (foldingFeature != null) {
                    (downstream as FlowCollector<Any?>).emit(foldingFeature)
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModelImpl
class MultiplexFlowCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: Any?,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: transforms paging data for the inter-app view model
            0 -> {
                val pagingData = value as PagedData
                val transformedPaging = PagingTransforms.mapPagingData(pagingData, FormatAsPagingItem(captured as InterAppViewModelImpl, null))
                (downstream as FlowCollector<Any?>).emit(transformedPaging)
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
// (Kind 6 was built only by DispatchingFlow kind 5, which is in DispatchingFlow.2.kt.)
import kotlin.text.StringsKt

class MultiplexFlowCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: Any?,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 6: emits the captured names that match any of the received names
            6 -> {
                val items = value as Set<*>
                val matched = mutableSetOf<String>()
                // Outer loop runs over captured names, so the emitted set holds captured entries,
                // not received ones; a name matching several received items is still added once
                // because the result is a set.
                for (prefix in captured as Array<String>) {
                    for (item in items) {
                        val str = item as String
                        if (StringsKt.y(prefix, str)) {
                            matched.add(prefix)
                        }
                    }
                }
                // An empty match set is dropped rather than emitted, so downstream never sees an
                // empty set from this branch.
                val result = matched.takeIf { it.isNotEmpty() }
                if (result != null) {
                    (downstream as FlowCollector<Any?>).emit(result)
                }
            }
        }
    }
}

// Kinds of another version, kept out of the build: kind 4 (the lens save-as paging map; built only
// by DispatchingFlow kind 4, which nothing builds, now in DispatchingFlow.2.kt; this version's
// LensSaveAsVMImpl pages nothing), kind 16 (the collection picker's query threshold, built only
// through DispatchingFlow's else by collection.flow.CollectionCardSelectionFunction, which nothing
// builds; this version's CollectionCardSelectionVMImpl filters its query flow itself and holds no
// threshold) and the else (the collection label paging map; no kind reaches it).
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVMImpl
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVMImpl
import collectioncard.AttachCollectionLabelToPage
import lenssave.FormatAsPagingAttachment
import paging.PagedData
import paging.PagingTransforms

class MultiplexFlowCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: Any?,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 4: transforms paging data for the lens save-as view model
            4 -> {
                val pagingData = value as PagedData
                val transformed = PagingTransforms.mapPagingData(pagingData, FormatAsPagingAttachment(captured as LensSaveAsVMImpl, null))
                (downstream as FlowCollector<Any?>).emit(transformed)
            }

            // Kind 16: text shorter than the threshold becomes empty
            16 -> {
                val text = value as String
                val threshold = ((captured as CollectionCardSelectionVMImpl).lazyHolder.getValue() as Number).toInt()
                // A text shorter than the threshold is emitted as an empty string; with a
                // threshold of 3, "ab" becomes "" while "abc" passes unchanged. A threshold of
                // zero or less lets every text through.
                val filtered = if (text.length < threshold) "" else text
                (downstream as FlowCollector<Any?>).emit(filtered)
            }

            // Default: transforms paging data with the captured label
            else -> {
                val pagingData = value as PagedData
                val transformed = PagingTransforms.transformPagingData(pagingData, AttachCollectionLabelToPage(captured as String, null))
                (downstream as FlowCollector<Any?>).emit(transformed)
            }
        }
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package collection

import geometry.SizeUtils
import kotlin.math.roundToInt
import layout.Constraints
import size.Dimension
import size.Pixels
import app.size.Size as Size2
import flows.CompletionActionFlow
import flows.StartActionFlow
import galrinex.HolderCallback
import paging.CompletionAction
import paging.CoroutineJobHolder
import paging.PagingData
import paging.StartAction

/**
 * Converts each upstream value according to mode before passing it to downstream; modes 7, 8 and 9
 * are handled, and for any other mode the when matches nothing and the value is dropped without an
 * emission.
 */
internal class MetricFlowCollector(
        val downstream: FlowCollector<Any?>,
        val mode: Int
) : FlowCollector<Any?> {

    /**
     * The function suspends inside downstream.emit, so a slow downstream also holds back the flow
     * that calls this collector.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 7 reads the packed float size: the original sentinel maps to Size2.ORIGINAL, a
            // side under 0.5 gives null and no emission, and otherwise each side is rounded to
            // Pixels. Example: 10.4 by 20.6 becomes Pixels(10) by Pixels(21).
            7 -> (value as SizeUtils).packed.let {
                // The sentinel is tested first, so it never reaches the 0.5 threshold below.
                if (it == SizeUtils.ORIGINAL_PACKED)
                    Size2.ORIGINAL
                else if (!(SizeUtils.widthOf(it) >= 0.5 && SizeUtils.heightOf(it) >= 0.5))
                    // A null here skips the trailing ?.let, so nothing is emitted. Example: a
                    // width of 0.3 drops the value. NaN also lands here, because every comparison
                    // with NaN is false.
                    null
                else
                    Size2(
                        width =
                            SizeUtils.widthOf(it).let {
                                // Positive infinity passes the 0.5 test and is mapped to
                                // Unspecified rather than rounded.
                                if (it.isInfinite() || it.isNaN())
                                    Dimension.Unspecified
                                else
                                    Pixels(it.roundToInt())
                            },
                        height =
                            SizeUtils.heightOf(it).let {
                                if (it.isInfinite() || it.isNaN())
                                    Dimension.Unspecified
                                else
                                    Pixels(it.roundToInt())
                            }
                    )
                }?.let { downstream.emit(it) }
            // Mode 8 emits nothing for fixed constraints. Otherwise each side with a max bound
            // becomes Pixels of that max, and an unbounded side becomes Unspecified.
            8 -> (value as Constraints).packed.let {
                (if (Constraints.isFixed(it))
                    null
                else
                    Size2(
                        width = if (Constraints.hasMaxWidth(it)) Pixels(Constraints.maxWidth(it)) else Dimension.Unspecified,
                        height = if (Constraints.hasMaxHeight(it)) Pixels(Constraints.maxHeight(it)) else Dimension.Unspecified
                    )
                ).let {
                    // Only a non-null size is forwarded, matching the null skip used in mode 7.
                    if (it != null)
                        downstream.emit(it)
                }
            }
            // Rebuild the paging data around the holder's wrapped event flow.
            9 -> downstream.emit(
                (value as CoroutineJobHolder).let { holder ->
                    PagingData(
                        CompletionActionFlow(
                            StartActionFlow(StartAction(holder, null), holder.eventSource.flow),
                            CompletionAction(holder, null)
                        ),
                        holder.pagingData.clearButtonBinding,
                        holder.pagingData.appComponent,
                        HolderCallback(holder, 14)
                    )
                }
            )
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.salesforce.tesdk.data.Result
import com.salesforce.tesdk.detail.BreakdownUIState
import com.salesforce.tesdk.detail.InsightUIState
import com.salesforce.tesdk.detail.GalriNexUIState
import com.salesforce.tesdk.detail.GalriNexVMImpl
import app.galrinex.BreakdownsSuccess
import app.galrinex.ErrorState
import app.galrinex.InsightsSuccess
import app.metrics.ErrorResult
import app.metrics.MetricSuccess

/**
 * This collector handles only mode 6, which maps Result values to the detail screen's UI states.
 */
internal class MetricFlowCollector(
        val downstream: FlowCollector<Any?>,
        val mode: Int
) : FlowCollector<Any?> {

    /**
     * The view model argument only selects mode 6.
     */
    constructor(downstream: FlowCollector<Any?>, viewModel: GalriNexVMImpl) : this(downstream, 6)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Loading maps to the loading state, ErrorResult to ErrorState carrying its throwable,
            // and MetricSuccess to a SuccessState built from result.galriNex.
            6 -> downstream.emit(
                when (val result = value as Result) {
                    is Result.Loading ->
                        GalriNexUIState.GalriNexLoadingState
                    is ErrorResult ->
                        ErrorState(result.throwable)
                    is MetricSuccess ->
                        with(result.galriNex) {
                            // With no error, a null insights or breakdowns part is shown as its
                            // loading state, and a present part is wrapped in its success state.
                            if (error == null) {
                                SuccessState(
                                    basic,
                                    insights?.let { InsightsSuccess(it) }
                                        ?: InsightUIState.InsightLoadingState,
                                    breakdowns?.let { BreakdownsSuccess(it) }
                                        ?: BreakdownUIState.BreakdownLoadingState
                                )
                            } else {
                                // When error is set, both insights and breakdowns show their error
                                // states, while basic is still passed through.
                                SuccessState(
                                    basic,
                                    InsightUIState.InsightErrorState,
                                    BreakdownUIState.BreakdownErrorState
                                )
                            }
                        }
                }
            )
        }
    }
}

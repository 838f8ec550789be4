/*
 * A Flow that collects its source builder through a MetricFlowCollector wrapping the downstream
 * collector, tagged 3 for kind 0 and 9 for any other kind.
 */
package app.compose.ui2;

import collection.MetricFlowCollector;

import flows.FlowBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final FlowBuilder source;

    public MappedFlow(FlowBuilder source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new MetricFlowCollector(flowCollector, 3), continuation);
                // When collection suspends, COROUTINE_SUSPENDED is handed back so the coroutine
                // resumes later. Otherwise collection has finished and Unit is returned.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new MetricFlowCollector(flowCollector, 9), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}

/*
 * Flow that collects the source PolicyFlow's upstream through a MetricFlowCollector that wraps the
 * downstream collector. Kind 0 builds that collector with 12, and every other kind builds it with
 * 13. collect hands back the suspended marker when upstream collection suspends and returns Unit
 * once collection has finished.
 */
package app.search6;

import collection.MetricFlowCollector;

import flows.PolicyFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final PolicyFlow source;

    public MappedFlow(PolicyFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        PolicyFlow policyFlow = this.source;
        // Only 0 selects the first branch; any other kind, negative or large, takes the default
        // branch with 13.
        switch (i) {
            case 0: {
                Object result = policyFlow.upstream.collect(new MetricFlowCollector(flowCollector, 12), continuation);
                // The two branches differ only in the number passed to MetricFlowCollector; the
                // suspension handling is identical.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Object result = policyFlow.upstream.collect(new MetricFlowCollector(flowCollector, 13), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}

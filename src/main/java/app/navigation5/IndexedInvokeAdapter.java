/*
 * Defers a call to a two-argument block: invoke passes the captured index, boxed to Integer, and
 * the captured filter item, discards the block's result and returns Unit. Every switchIndex value
 * takes the same call, so the value chosen at construction has no effect on the outcome.
 */
package app.navigation5;

import app.filter.date.LightningReportFilterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class IndexedInvokeAdapter implements Function0 {
    public final /* synthetic */ Function2 block;
    public final /* synthetic */ int index;
    public final /* synthetic */ LightningReportFilterItem item;
    public final /* synthetic */ int switchIndex;

    public /* synthetic */ IndexedInvokeAdapter(Function2 function2, int i, LightningReportFilterItem lightningReportFilterItem, int i2) {
        this.switchIndex = i2;
        this.block = function2;
        this.index = i;
        this.item = lightningReportFilterItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                // Any exception thrown by the block propagates to whoever calls invoke.
                this.block.invoke(Integer.valueOf(this.index), this.item);
                return Unit.INSTANCE;
            case 1:
                this.block.invoke(Integer.valueOf(this.index), this.item);
                return Unit.INSTANCE;
            default:
                this.block.invoke(Integer.valueOf(this.index), this.item);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Reads one property of a JSRuntimeCompactFormOrder when invoke runs; the kind set at construction
 * picks the property.
 */
package metadata;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeCompactFormOrder;

import kotlin.jvm.functions.Function0;

public final class CompactFormOrderAccessor implements Function0 {
    public final int kind;

    public final JSRuntimeCompactFormOrder order;

    public CompactFormOrderAccessor(JSRuntimeCompactFormOrder order, int i) {
        this.kind = i;
        this.order = order;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        JSRuntimeCompactFormOrder order = this.order;
        // Kind 0 gives the json and 1 the column name; every other value, such as 2 or -1, gives
        // the ascending flag.
        switch (i) {
            case 0:
                return JSRuntimeCompactFormOrder.jsonOf(order);
            case 1:
                return JSRuntimeCompactFormOrder.columnNameOf(order);
            default:
                return JSRuntimeCompactFormOrder.isAscendingOf(order);
        }
    }
}

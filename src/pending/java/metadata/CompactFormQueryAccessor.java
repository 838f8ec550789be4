/*
 * Reads one property of a JSRuntimeCompactFormQuery each time invoke runs, chosen by the kind
 * fixed at construction.
 */
package metadata;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeCompactFormQuery;

import kotlin.jvm.functions.Function0;

public final class CompactFormQueryAccessor implements Function0 {
    public final int kind;

    public final JSRuntimeCompactFormQuery query;

    public CompactFormQueryAccessor(JSRuntimeCompactFormQuery query, int i) {
        this.kind = i;
        this.query = query;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        JSRuntimeCompactFormQuery query = this.query;
        // Kind 0 reads the source names and 1 the orders; any other kind, 2 or beyond or negative,
        // reads the limit.
        switch (i) {
            case 0:
                return JSRuntimeCompactFormQuery.sourceNamesOf(query);
            case 1:
                return JSRuntimeCompactFormQuery.ordersOf(query);
            default:
                return JSRuntimeCompactFormQuery.limitOf(query);
        }
    }
}

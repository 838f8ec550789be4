/*
 * Deferred reader for one property of a JSRuntimeCompactFormFilter. The kind fixed at construction
 * picks which static accessor invoke calls, and that call happens each time invoke runs, not when
 * the object is built.
 */
package metadata;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeCompactFormFilter;

import kotlin.jvm.functions.Function0;

public final class CompactFormFilterAccessor implements Function0 {
    public final int kind;

    public final JSRuntimeCompactFormFilter filter;

    public CompactFormFilterAccessor(JSRuntimeCompactFormFilter filter, int i) {
        this.kind = i;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        JSRuntimeCompactFormFilter filter = this.filter;
        // Kind 0 reads the json, 1 the column name, 2 the values and 3 the operator; 4 and any
        // other number, negative included, read the field name.
        switch (i) {
            case 0:
                return JSRuntimeCompactFormFilter.jsonOf(filter);
            case 1:
                return JSRuntimeCompactFormFilter.columnNameOf(filter);
            case 2:
                return JSRuntimeCompactFormFilter.valuesOf(filter);
            case 3:
                return JSRuntimeCompactFormFilter.operatorOf(filter);
            default:
                return JSRuntimeCompactFormFilter.fieldNameOf(filter);
        }
    }
}

/*
 * Reads one element of a JSValue's V8 array when invoked as a Kotlin Function0. If asV8Array()
 * returns null the task returns null rather than failing; otherwise it returns the element at
 * index.
 */
package app.runtime;

import com.eclipsesource.v8.V8Array;

import kotlin.jvm.functions.Function0;

public final class ArrayElementTask implements Function0 {
    public final JSContext context;
    public final JSValue holder;
    public final int index;

    public ArrayElementTask(JSContext jSContext, JSValue jSValue, int i) {
        this.context = jSContext;
        this.holder = jSValue;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        V8Array asV8Array = this.holder.asV8Array();
        if (asV8Array != null) {
            return asV8Array.get(this.index);
        }
        return null;
    }
}

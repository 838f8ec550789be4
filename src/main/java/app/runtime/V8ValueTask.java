/*
 * Performs one of three value operations on a JSContext's V8 runtime, chosen by kind. Kind 0 reads
 * the global named by key. Kind 1 parses key as JSON text with the runtime's own JSON.parse. Any
 * other kind closes the scoped MemoryManager that ContextInitTask kind 0 opens, then returns Unit.
 * Parse script errors and failures while closing go to the context's exception handler instead of
 * propagating.
 */
package app.runtime;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptExecutionException;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import app.memory.MemoryManager;
import app.util.HashCombiner;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class V8ValueTask implements Function0 {
    public final int kind;
    public final JSContext target;
    public final JSContext context;
    public final String key;

    public V8ValueTask(JSContext jSContext, JSContext jSContext2, String str, int i) {
        this.kind = i;
        this.target = jSContext;
        this.context = jSContext2;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        Object value;
        Object parse;
        switch (this.kind) {
            case 0:
                value = this.context.v8Runtime.get(this.key);
                break;
            case 1:
                JSContext jSContext = this.context;
                value = null;
                // value stays null if JSON.parse throws a V8ScriptExecutionException, so for a key
                // such as "{" the result is null once the handler has run.
                try {
                    V8Object object = jSContext.v8Runtime.getObject("JSON");
                    try {
                        parse = object.executeJSFunction("parse", this.key);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(object, th);
                            throw th2;
                        }
                    }
                    // On success the JSON object handle is closed before the parsed value is kept,
                    // so only the result outlives this step.
                    CloseableKt.closeFinally(object, null);
                    value = parse;
                    break;
                } catch (V8ScriptExecutionException e) {
                    jSContext.exceptionHandler.onV8Exception(e);
                    break;
                }
            default:
                JSContext jSContext2 = this.context;
                MemoryManager scopedManager = jSContext2.valueWrapper;
                MemoryManager activeManager = null;
                if (scopedManager != null && !scopedManager.closed) {
                    activeManager = scopedManager;
                }
                String str = jSContext2.contextName;
                // With no open scoped manager nothing is closed; m8_2.c is called with the context
                // name, the key and a not-active message.
                if (activeManager == null) {
                    m8_2.c(jSContext2, "resetMemoryScope", HashCombiner.concat(str, ", ", this.key, ": Memory manager not active"), null);
                } else {
                    try {
                        // A closed manager here throws inside the try, so the exception handler
                        // receives it rather than the caller.
                        if (activeManager.closed) {
                            throw new IllegalStateException("Memory manager released");
                        }
                        m8_2.g(jSContext2, "resetMemoryScope", str + ", " + this.key + ": Release asset memory manager, current ref count: " + ((ArrayList) activeManager.payload).size(), null);
                        activeManager.close();
                    } catch (Throwable th3) {
                        jSContext2.exceptionHandler.onV8Exception(th3);
                    }
                }
                // Unit is returned once this branch finishes, whether or not a manager was closed.
                value = Unit.INSTANCE;
                break;
        }
        return value;
    }
}

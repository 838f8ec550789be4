/*
 * Runs one of four setup steps against a JSContext's V8 runtime, chosen by kind. Kind 0 starts a
 * fresh scoped MemoryManager, closing any still-open one first. Kind 1 installs a window object
 * and a defineReadOnlyProperty helper. Kind 2 returns a new V8Array and any other kind a new
 * V8Object, both created in the context's runtime.
 */
package app.runtime;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import app.memory.MemoryManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextInitTask implements Function0 {
    public final int kind;
    public final JSContext target;
    public final JSContext context;

    public ContextInitTask(JSContext jSContext, JSContext jSContext2, int i) {
        this.kind = i;
        this.target = jSContext;
        this.context = jSContext2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                JSContext jSContext = this.context;
                MemoryManager scopedManager = jSContext.valueWrapper;
                MemoryManager activeManager = null;
                // A closed manager counts as no manager, so only one that is still open gets
                // closed before it is replaced.
                if (scopedManager != null && !scopedManager.closed) {
                    activeManager = scopedManager;
                }
                if (activeManager != null) {
                    String name = jSContext.contextName;
                    if (!activeManager.closed) {
                        // The ref count is the size of the manager's payload list, read before
                        // close() is called.
                        m8_2.g(jSContext, "beginMemoryScope", name + ", Release existing scoped memory manager, current ref count: " + ((ArrayList) activeManager.payload).size(), null);
                        activeManager.close();
                    } else {
                        throw new IllegalStateException("Memory manager released");
                    }
                }
                String contextName = jSContext.contextName;
                // The global factory manager must be open; if it is closed, no scoped manager is
                // created and IllegalStateException is thrown instead.
                MemoryManager globalManager = jSContext.getValueFactory();
                if (!globalManager.closed) {
                    m8_2.g(jSContext, "beginMemoryScope", contextName + ", Begin asset memory manager, current ref count in global memory manager: " + ((ArrayList) globalManager.payload).size(), null);
                    // The new manager uses the same v8Runtime and becomes the context's
                    // valueWrapper, which V8ValueTask's default branch later closes.
                    jSContext.valueWrapper = new MemoryManager(jSContext.v8Runtime);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("Memory manager released");
            case 1:
                JSContext jSContext2 = this.context;
                // window is installed before the script below runs, as a plain object created by
                // the context.
                jSContext2.v8Runtime.add("window", jSContext2.createObject());
                // The helper defines a getter-only property that is enumerable but not
                // configurable, so scripts cannot redefine or delete it afterwards.
                jSContext2.evaluate("function defineReadOnlyProperty(v8Object, propName, v8Getter) {\n        Object.defineProperty(v8Object, propName, {\n            get: v8Getter,\n            enumerable: true,\n            configurable: false,\n        });\n    }");
                return Unit.INSTANCE;
            case 2:
                return new V8Array(this.context.v8Runtime);
            default:
                return new V8Object(this.context.v8Runtime);
        }
    }
}

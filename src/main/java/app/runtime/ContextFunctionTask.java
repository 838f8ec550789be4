/*
 * Wraps a JSContextFunction and the JSContext it runs against as a Kotlin Function0, so it can be
 * passed where a no-argument lambda is expected. Invoking it executes the function on the stored
 * context and returns Unit; every kind value leads to the same call.
 */
package app.runtime;

import com.salesforce.analytics.foundation.JSContextFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextFunctionTask implements Function0<Unit> {
    public final int kind;
    public final JSContextFunction function;
    public final JSContext context;

    public ContextFunctionTask(JSContextFunction jSContextFunction, JSContext jSContext, int i) {
        this.kind = i;
        this.function = jSContextFunction;
        this.context = jSContext;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.function.execute(this.context);
                return Unit.INSTANCE;
            default:
                this.function.execute(this.context);
                return Unit.INSTANCE;
        }
    }
}

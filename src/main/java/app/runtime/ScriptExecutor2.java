/*
 * Runs a script in a JSContext's V8 runtime as a Kotlin Function0 and returns the script's result.
 * Any Throwable from execution goes to the context's exception handler. The optional onError
 * callback is then invoked with no arguments, and null is returned instead of the exception
 * propagating.
 */
package app.runtime;

import com.salesforce.analytics.foundation.JSFunction;

import kotlin.jvm.functions.Function0;

public final class ScriptExecutor2 implements Function0 {
    public final JSContext owner;
    public final JSContext context;
    public final String script;
    public final String sourceName;
    public final JSFunction onError;

    public ScriptExecutor2(JSContext owner, JSContext context, String script, String sourceName, JSFunction onError) {
        this.owner = owner;
        this.context = context;
        this.script = script;
        this.sourceName = sourceName;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        JSContext jSContext = this.context;
        try {
            // The trailing 0 is the starting line number that J2V8 reports for sourceName in error
            // locations.
            return jSContext.v8Runtime.executeScript(this.script, this.sourceName, 0);
        } catch (Throwable th) {
            jSContext.exceptionHandler.onV8Exception(th);
            JSFunction jSFunction = this.onError;
            if (jSFunction != null) {
                jSFunction.invoke(new Object[0]);
            }
            return null;
        }
    }
}

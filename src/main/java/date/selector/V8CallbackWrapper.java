/*
 * Wraps a JavaScript V8Function so Kotlin code can call it as a one-argument function. Invoking it
 * passes the argument, as a one-element list, to the owning JavascriptCallbackBridge, along with
 * the first entry of the parameters list, the V8 runtime and the K2V8 context. The kind only
 * changes cleanup and printing. Kind 1 hands the callback to a closer on finalization while the
 * runtime is unreleased, and it prints the callback and parameters. Other kinds keep the default
 * Object behavior.
 */
package date.selector;

import androidx.lifecycle.ViewModelKt;

import app.errors2.JavaScriptCallbackContext;

import app.v8.V8FunctionCloser;
import app.v8.JavascriptCallbackBridge;

import k2v8.K2V8;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Function;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange;
import com.salesforce.easdk.impl.ui.data.DateFilterOperator;
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl;
import com.salesforce.j2v8inspector.extensions.V8ExtendedKt;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import util.StringUtils;

public final class V8CallbackWrapper implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object owner;
    public final Serializable parameters;
    public final Object runtime;

    /**
     * The argument order differs from the field order: first the parameters list, then owner,
     * callback, V8 runtime and K2V8 context. The casts in invoke and finalize expect these types.
     */
    public V8CallbackWrapper(int i11, Serializable serializable, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i11;
        this.owner = obj;
        this.callback = obj2;
        this.parameters = serializable;
        this.runtime = obj3;
        this.context = obj4;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                V8 v8 = (V8) this.runtime;
                // A released runtime gets no work, so in that case the callback is not closed
                // here.
                if (!v8.isReleased()) {
                    V8ExtendedKt.doWork(v8, new V8FunctionCloser((V8Function) this.callback, 0));
                    return;
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // The parameters must be an ArrayList whose first element is a
                // JavaScriptCallbackContext; an empty list throws IndexOutOfBoundsException. The
                // switch has only a default branch, so every kind takes this path.
                JavaScriptCallbackContext typeArgument = (JavaScriptCallbackContext) ((ArrayList) this.parameters).get(0);
                List listOf = CollectionsKt.listOf(obj);
                ((JavascriptCallbackBridge) this.owner).submitJavascriptCallback((V8Function) this.callback, typeArgument, listOf, (V8) this.runtime, (K2V8) this.context);
                return Unit.INSTANCE;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 gets this descriptive form. The parameter list is added through
                // StringUtils.appendWithSuffix with a closing parenthesis, and other kinds print
                // Object's default class-and-hash text.
                StringBuilder sb2 = new StringBuilder("V8_JavaKotlinCallbackWithSingleParameter(javascriptCallback=");
                sb2.append((V8Function) this.callback);
                sb2.append(", methodCallbackParameterTypeArguments=");
                return StringUtils.appendWithSuffix((ArrayList) this.parameters, ")", sb2);
            default:
                return super.toString();
        }
    }
}

/*
 * Wraps the JSExecutor's name and debug flag in a new JSContext, passes it to the base context,
 * then runs setup after construction.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.bridge.common.BaseContext;
import app.runtime.JSContext;
import com.salesforce.easdk.impl.bridge.js.jsc.JSExecutor;

public class JSRuntimeContext extends BaseContext {
    public JSRuntimeContext(@NonNull final JSExecutor jsExecutor) {
        super(new JSContext(jsExecutor.getName(), jsExecutor.isDebug()));

        setup();
    }
}

/*
 * Gives EclairNG scripts a JSContext built on the given JSExecutor; construction runs setup, which
 * after the parent's setup exposes the EclairNGMobileDelegate singleton to scripts as the
 * MobileDelegate global.
 */
package com.salesforce.easdk.impl.bridge.eclairng;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.bridge.common.BaseContext;
import app.runtime.JSContext;
import com.salesforce.easdk.impl.bridge.js.jsc.JSExecutor;

/**
 * Context for EclairNG script execution.
 */
public class EclairNGJSContext extends BaseContext {

    /**
     * Creates a new {@link EclairNGJSContext} object.
     */
    public EclairNGJSContext(@NonNull JSExecutor jsExecutor) {
        super(new JSContext(jsExecutor));
        // Because setup is final, this constructor call cannot reach a subclass override before
        // that subclass is built.
        setup();
    }

    @Override
    public final void setup() {
        super.setup();
        getContext().set("MobileDelegate", EclairNGMobileDelegate.getInstance());
    }

}

package com.salesforce.easdk.impl.bridge.js.jsc;

import app.runtime.JSContext;

/**
 * A simple interface that allows a function to be run within the context of the JS instance.
 * It differs from the JSFunction in that it doesn't return a value.
 */
public interface JSContextFunction {
    /**
     * Runs with the engine context passed in; any result has to be handed back through side
     * effects.
     */
    void execute(JSContext engine);
}

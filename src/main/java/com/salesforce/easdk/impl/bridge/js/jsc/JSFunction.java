package com.salesforce.easdk.impl.bridge.js.jsc;

/**
 * Interface used to allow JavaScript to call Java.
 */
public interface JSFunction {
    /**
     * The returned object is the value handed back to the JavaScript caller.
     */
    Object invoke(Object[] args);
}

/*
 * Callback that receives the global filter store as a JS value once it is available.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.runtime.JSValue;

public interface JSInsightsGlobalFilterCallback {
    void onResult(JSValue globalFilterStore);
}

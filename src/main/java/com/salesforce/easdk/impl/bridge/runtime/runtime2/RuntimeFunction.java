/*
 * Acts as a JS-callable bootstrap callback: invoke forwards its argument array to the success or
 * failure handler on JSInsightsExplorerRuntimeEngine, together with a shared AtomicBoolean and
 * CountDownLatch.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import com.salesforce.analytics.foundation.JSFunction;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

// Bootstrap callback; kind 0 handles success, any other kind failure.
public final class RuntimeFunction implements JSFunction {
 public final int kind;
 public final AtomicBoolean flag;
 public final CountDownLatch latch;

 public RuntimeFunction(AtomicBoolean flag, CountDownLatch latch, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.latch = latch;
 }

 @Override
 public final Object invoke(Object[] values) {
    // This class never reads or changes the flag or latch itself; it only passes them on with the
    // values to the chosen handler.
    switch (this.kind) {
       case 0:
          return JSInsightsExplorerRuntimeEngine.onBootstrapSuccess(this.flag, this.latch, values);
       default:
          return JSInsightsExplorerRuntimeEngine.onBootstrapFailure(this.flag, this.latch, values);
    }
 }
}

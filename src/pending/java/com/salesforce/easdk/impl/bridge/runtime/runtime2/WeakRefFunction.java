/*
 * Acts as a JS-callable bootstrap callback for JSInsightsRuntimeEngine: invoke forwards the
 * engine, two captured WeakReference objects and the JS arguments to either the error or the
 * success handler.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import com.salesforce.analytics.foundation.JSFunction;

import java.lang.ref.WeakReference;

// Engine callback holding weak references; kind selects which callback runs.
public final class WeakRefFunction implements JSFunction {
 public final int kind;
 public final JSInsightsRuntimeEngine engine;
 /**
  * Weak references do not keep their referents alive, so get() on them may return null once the
  * referent has been collected.
  */
 public final WeakReference firstRef;
 public final WeakReference secondRef;

 public WeakRefFunction(JSInsightsRuntimeEngine engine, WeakReference firstRef, WeakReference secondRef, int kind) {
    this.kind = kind;
    this.engine = engine;
    this.firstRef = firstRef;
    this.secondRef = secondRef;
 }

 @Override
 public final Object invoke(Object[] values) {
    // Kind 0 is the error callback here and any other kind the success callback, the reverse of
    // the ordering in RuntimeFunction.
    switch (this.kind) {
       case 0:
          WeakReference errorFirstRef = this.firstRef;
          WeakReference errorSecondRef = this.secondRef;
          return JSInsightsRuntimeEngine.bootstrapErrorCallback(this.engine, errorFirstRef, errorSecondRef, values);
       default:
          WeakReference successFirstRef = this.firstRef;
          WeakReference successSecondRef = this.secondRef;
          return JSInsightsRuntimeEngine.bootstrapSuccessCallback(this.engine, successFirstRef, successSecondRef, values);
    }
 }
}

/*
 * Adapts a JSRuntimeWidgetPublisher to a one-argument function: the argument is cast to an Object
 * array and passed to one of three static publisher handlers chosen by kind.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import kotlin.jvm.functions.Function1;

// Forwards JS callback arguments to the publisher; kind selects the handler.
public final class WidgetPublisherFunction implements Function1 {
 public final int kind;
 public final JSRuntimeWidgetPublisher publisher;

 public WidgetPublisherFunction(JSRuntimeWidgetPublisher publisher, int kind) {
    this.kind = kind;
    this.publisher = publisher;
 }

 @Override
 public final Object invoke(Object values) {
    int kind = this.kind;
    JSRuntimeWidgetPublisher publisher = this.publisher;
    // The cast runs before the switch, so a non-array argument throws ClassCastException for every
    // kind.
    Object[] args = (Object[])values;
    // 0 selects the result handler, 1 the widget-bindings handler, and any other value the
    // selection handler.
    switch (kind) {
       case 0:
          return JSRuntimeWidgetPublisher.invokeOnResult(publisher, args);
       case 1:
          return JSRuntimeWidgetPublisher.invokeOnWidgetBindings(publisher, args);
       default:
          return JSRuntimeWidgetPublisher.invokeOnSelection(publisher, args);
    }
 }
}

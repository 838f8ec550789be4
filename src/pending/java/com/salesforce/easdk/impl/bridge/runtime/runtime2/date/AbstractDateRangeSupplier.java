/*
 * Adapts a JSRuntimeAbstractDateRange to a no-argument function that returns either its localized
 * string or its hash, computed by static read methods on that class when invoke runs.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date;

import kotlin.jvm.functions.Function0;

// Lazily computes a date range property; kind selects which one.
public final class AbstractDateRangeSupplier implements Function0 {
 public final int kind;
 public final JSRuntimeAbstractDateRange range;

 public AbstractDateRangeSupplier(JSRuntimeAbstractDateRange range, int kind) {
    this.kind = kind;
    this.range = range;
 }

 @Override
 public final Object invoke() {
    int kind = this.kind;
    JSRuntimeAbstractDateRange range = this.range;
    // Kind 0 gives readToLocalizedString; any other kind gives readHash.
    switch (kind) {
       case 0:
          return JSRuntimeAbstractDateRange.readToLocalizedString(range);
       default:
          return JSRuntimeAbstractDateRange.readHash(range);
    }
 }
}

/*
 * Adapts a column to a no-argument function: invoke hands the stored column to one of two static
 * resolvers on JSInsightsRuntimeColumn and returns whatever that resolver produces.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import kotlin.jvm.functions.Function0;

// Lazily computes a column property; kind selects which one.
public final class ColumnSupplier implements Function0 {
 public final int kind;
 public final JSInsightsRuntimeColumn column;

 public ColumnSupplier(JSInsightsRuntimeColumn column, int kind) {
    this.kind = kind;
    this.column = column;
 }

 @Override
 public final Object invoke() {
    int kind = this.kind;
    JSInsightsRuntimeColumn column = this.column;
    // Only kind 0 picks resolveName; any other value, negatives included, falls through to
    // resolveType.
    switch (kind) {
       case 0:
          return JSInsightsRuntimeColumn.resolveName(column);
       default:
          return JSInsightsRuntimeColumn.resolveType(column);
    }
 }
}

/*
 * Adapts a JSRuntimeAbstractDate to a no-argument function that, when invoked, returns either its
 * localized string or its hash from static compute methods on that class.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date;

import kotlin.jvm.functions.Function0;

// Lazily computes a date property; kind selects which one.
public final class AbstractDateSupplier implements Function0 {
 public final int kind;
 public final JSRuntimeAbstractDate date;

 public AbstractDateSupplier(JSRuntimeAbstractDate date, int kind) {
    this.kind = kind;
    this.date = date;
 }

 @Override
 public final Object invoke() {
    int kind = this.kind;
    JSRuntimeAbstractDate date = this.date;
    // Only kind 0 means the localized string; all other values fall through to computeHash.
    switch (kind) {
       case 0:
          return JSRuntimeAbstractDate.computeLocalizedString(date);
       default:
          return JSRuntimeAbstractDate.computeHash(date);
    }
 }
}

/*
 * Adapts one JSValue to a no-argument function that reads a single field through a static reader
 * chosen by kind. The readers span four date classes: JSRuntimeDateOnly, JSRuntimeDateRange,
 * JSRuntimeRelativeDate and JSRuntimeRelativeDateRange.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date;

import app.runtime.JSValue;

import kotlin.jvm.functions.Function0;

// Lazily reads a value from a JS date object; kind selects the date type and property.
public final class DateSupplier implements Function0 {
 public final int kind;
 /**
  * The same JSValue goes to whichever reader kind selects; nothing here checks that it is the
  * matching date type.
  */
 public final JSValue source;

 public DateSupplier(JSValue source, int kind) {
    this.kind = kind;
    this.source = source;
 }

 @Override
 public final Object invoke() {
    int kind = this.kind;
    JSValue source = this.source;
    // Kinds are grouped by class: 0 to 3 read a date-only value, 4 to 7 a date range, 8 to 10 a
    // relative date, and 11 onward a relative date range. Any kind above 12, or a negative one,
    // reaches the default and reads the relative range fiscal flag; for example, kind 13 acts like
    // a fiscal-flag read.
    switch (kind) {
       case 0:
          return JSRuntimeDateOnly.readEpochMillis(source);
       case 1:
          return JSRuntimeDateOnly.readYear(source);
       case 2:
          return JSRuntimeDateOnly.readMonth(source);
       case 3:
          return JSRuntimeDateOnly.readDay(source);
       case 4:
          return JSRuntimeDateRange.readFromDate(source);
       case 5:
          return JSRuntimeDateRange.readToDate(source);
       case 6:
          return JSRuntimeDateRange.readOpenEndedFrom(source);
       case 7:
          return JSRuntimeDateRange.readOpenEndedTo(source);
       case 8:
          return JSRuntimeRelativeDate.readFiscalFlag(source);
       case 9:
          return JSRuntimeRelativeDate.readOffset(source);
       case 10:
          return JSRuntimeRelativeDate.readGrain(source);
       case 11:
          return JSRuntimeRelativeDateRange.readFromDate(source);
       case 12:
          return JSRuntimeRelativeDateRange.readToDate(source);
       default:
          return JSRuntimeRelativeDateRange.readFiscalFlag(source);
    }
 }
}

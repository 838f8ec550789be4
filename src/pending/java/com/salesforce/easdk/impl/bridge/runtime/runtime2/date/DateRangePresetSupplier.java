/*
 * Adapts a JSRuntimeDateRangePreset to a no-argument function that, when invoked, returns either
 * its label or its date range through static read methods on that class.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date;

import kotlin.jvm.functions.Function0;

// Lazily reads a preset property; kind selects which one.
public final class DateRangePresetSupplier implements Function0 {
 public final int kind;
 public final JSRuntimeDateRangePreset preset;

 public DateRangePresetSupplier(JSRuntimeDateRangePreset preset, int kind) {
    this.kind = kind;
    this.preset = preset;
 }

 @Override
 public final Object invoke() {
    int kind = this.kind;
    JSRuntimeDateRangePreset preset = this.preset;
    // Kind 0 reads the label; any other kind reads the date range.
    switch (kind) {
       case 0:
          return JSRuntimeDateRangePreset.readLabel(preset);
       default:
          return JSRuntimeDateRangePreset.readDateRange(preset);
    }
 }
}

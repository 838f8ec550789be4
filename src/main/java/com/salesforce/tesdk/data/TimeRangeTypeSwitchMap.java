/*
 * Builds a table indexed by TimeRangeType ordinal that numbers twelve named ranges 1 to 12, from
 * LastYear through Unknown, so a switch can branch on a plain int. Any constant not listed stays
 * 0.
 */
package com.salesforce.tesdk.data;

import com.salesforce.tesdk.network.metrics.TimeRangeType;

// Maps TimeRangeType ordinals to switch case indices
public abstract class TimeRangeTypeSwitchMap {
  public static final int[] $SwitchMap$com$salesforce$tesdk$network$metrics$TimeRangeType;

  static {
    // Sizing the array by values().length makes every ordinal a valid index.
    int[] map = new int[TimeRangeType.values().length];
    // Each write has its own try, so a constant missing from the enum at run time raises
    // NoSuchFieldError only for that entry. That entry is skipped and the rest are still filled.
    try {
      map[TimeRangeType.LastYear.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.LastQuarter.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.LastMonth.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.LastWeek.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.Yesterday.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.ThisYear.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.ThisQuarter.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.ThisMonth.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.ThisWeek.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.Today.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.Custom.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      map[TimeRangeType.Unknown.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$salesforce$tesdk$network$metrics$TimeRangeType = map;
  }
}

/*
 * Fills a table that maps Event.EventStatus ordinals to case numbers: UPCOMING to 1, IN_PROGRESS
 * to 2 and COMPLETE to 3. Any other constant stays at the array default 0.
 */
package com.salesforce.mobilecustomization.plugin.components;

import com.salesforce.mobilecustomization.plugin.data.Event;

// Switch case numbers for Event.Status, indexed by ordinal
public abstract class EventStateMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] iArr = new int[Event.EventStatus.values().length];
    iArr[Event.EventStatus.UPCOMING.ordinal()] = 1;
    iArr[Event.EventStatus.IN_PROGRESS.ordinal()] = 2;
    iArr[Event.EventStatus.COMPLETE.ordinal()] = 3;
    $EnumSwitchMapping$0 = iArr;
  }
}

/*
 * Orders LocalEventData by start time, earliest first, via Kotlin compareValues, which puts a null
 * time before all others.
 */
package app.sorting;

import app.calendar.local.LocalEventData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SecondaryLabelComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((LocalEventData) first).getStartTime(), ((LocalEventData) second).getStartTime());
   }
}

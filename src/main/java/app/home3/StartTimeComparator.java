/*
 * Sorts CalendarEvent objects by start date-time through compareValues, and a null start date-time
 * sorts before any set one.
 */
package app.home3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartTimeComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CalendarEvent) t).getStartDateTime(), ((CalendarEvent) t2).getStartDateTime());
    }
}

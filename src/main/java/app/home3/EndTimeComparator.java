/*
 * Orders CalendarEvent objects by start date-time using Kotlin's compareValues, which puts null
 * before any non-null value.
 */
package app.home3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EndTimeComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CalendarEvent) t).getStartDateTime(), ((CalendarEvent) t2).getStartDateTime());
    }
}

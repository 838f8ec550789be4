/*
 * Orders CalendarViewEvent objects by the start date-time of the event each one wraps, and null
 * start times sort first.
 */
package app.home3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventStartComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CalendarViewEvent) t).getEvent().getStartDateTime(), ((CalendarViewEvent) t2).getEvent().getStartDateTime());
    }
}

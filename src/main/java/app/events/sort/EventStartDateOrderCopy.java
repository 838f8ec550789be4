/*
 * Sorts NativeEvent objects by start date, earliest first; null start dates come before set ones,
 * and other argument types fail the cast.
 */
package app.events.sort;

import com.salesforce.nitro.data.model.NativeEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventStartDateOrderCopy implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((NativeEvent) a).getStartDateTime(), ((NativeEvent) b).getStartDateTime());
    }
}

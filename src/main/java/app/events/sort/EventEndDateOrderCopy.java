/*
 * Sorts NativeEvent objects by end date, earliest first; null end dates come first, and other
 * argument types fail the cast.
 */
package app.events.sort;

import com.salesforce.nitro.data.model.NativeEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventEndDateOrderCopy implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((NativeEvent) a).getEndDateTime(), ((NativeEvent) b).getEndDateTime());
    }
}

/*
 * Orders NativeEvent objects by ascending end date; compareValues puts null dates first, and
 * non-NativeEvent arguments throw ClassCastException.
 */
package app.events.sort;

import com.salesforce.nitro.data.model.NativeEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventEndDateOrder implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((NativeEvent) a).getEndDateTime(), ((NativeEvent) b).getEndDateTime());
    }
}

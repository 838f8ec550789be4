package ept;

import android.database.Cursor;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import search.counter.EptSearchCounter;

/**
 * The running search result counters of a search screen, one per set of entity types a search
 * page asks for (counterKey); each loaded page's results go to the counter of its types.
 */
public final class EptSearchCounterRegistry {
    public final ConcurrentHashMap<Integer, EptSearchCounter> counters = new ConcurrentHashMap<>();

    public static int counterKey(String[] entityTypes) {
        return Arrays.hashCode(entityTypes);
    }

    /**
     * Counts a loaded page's rows on the counter registered for its types, while it counts.
     */
    public void addResults(Cursor cursor, String[] entityTypes) {
        EptSearchCounter counter = counters.get(counterKey(entityTypes));
        if (counter != null && counter.isStarted()) {
            counter.add(cursor);
        }
    }
}

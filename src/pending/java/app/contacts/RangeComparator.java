/*
 * Orders Range objects by length (end minus start), longest first.
 */
package app.contacts;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.entity.model.Range;

public final class RangeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped on purpose. With lengths 3 and 7, compare(first = 3, second =
        // 7) computes compareValues(7, 3), which is positive, so the longer range sorts first.
        return ComparisonsKt.compareValues((((Range)second).end - ((Range)second).start), (((Range)first).end - ((Range)first).start));
    }
}

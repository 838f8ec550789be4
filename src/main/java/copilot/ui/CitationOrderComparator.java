/*
 * Ranks cited references by the smallest inline location across their metadata, computing the same
 * rank separately for each argument and then comparing the two. A null metadata list, an empty
 * list, or a list whose locations are all null each give Integer.MAX_VALUE, so such references
 * sort after any located one and tie with each other.
 */
package copilot.ui;

import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences;
import com.salesforce.android.agentforceservice.conversationservice.data.InlineMetadata;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders cited references by the smallest inline location among their metadata;
 * references without any location come last.
 */
public final class CitationOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Integer rank1 = Integer.MAX_VALUE;
        List inlineMetadata1 = ((CitedReferences) o1).getInlineMetadata();
        if (inlineMetadata1 != null) {
            Iterator iterator1 = ((Iterable) inlineMetadata1).iterator();
            // Stays null for an empty list, which leaves the rank at MAX_VALUE.
            Integer minLocation1 = null;
            if (iterator1.hasNext()) {
                Integer location1 = ((InlineMetadata) iterator1.next()).getLocation();
                // Null locations count as MAX_VALUE; for locations 5, null, 2 the running minimum
                // goes 5, 5, 2.
                minLocation1 = location1 != null ? location1 : Integer.MAX_VALUE;
                while (iterator1.hasNext()) {
                    Integer next1 = ((InlineMetadata) iterator1.next()).getLocation();
                    Integer location2 = next1 != null ? next1 : Integer.MAX_VALUE;
                    // Replaces the minimum only when strictly smaller, after scanning every
                    // element.
                    if (minLocation1.compareTo(location2) > 0) {
                        minLocation1 = location2;
                    }
                }
            }
            if (minLocation1 != null) {
                rank1 = minLocation1;
            }
        }
        // Same computation for the second reference.
        Integer rank2 = Integer.MAX_VALUE;
        List inlineMetadata2 = ((CitedReferences) o2).getInlineMetadata();
        if (inlineMetadata2 != null) {
            Iterator iterator2 = ((Iterable) inlineMetadata2).iterator();
            Integer minLocation2 = null;
            if (iterator2.hasNext()) {
                Integer location2 = ((InlineMetadata) iterator2.next()).getLocation();
                minLocation2 = location2 != null ? location2 : Integer.MAX_VALUE;
                while (iterator2.hasNext()) {
                    Integer next2 = ((InlineMetadata) iterator2.next()).getLocation();
                    Integer location3 = next2 != null ? next2 : Integer.MAX_VALUE;
                    if (minLocation2.compareTo(location3) > 0) {
                        minLocation2 = location3;
                    }
                }
            }
            if (minLocation2 != null) {
                rank2 = minLocation2;
            }
        }
        // Both ranks are non-null here, so this is a plain integer comparison, and equal ranks
        // return 0.
        return ComparisonsKt.compareValues(rank1, rank2);
    }
}

package copilot.ui;

import java.util.Comparator;

import agent.copilot.state.SourceItemData;
import kotlin.comparisons.ComparisonsKt;

/**
 * A comparator that sorts SourceItemData by inlineCitationIndex.
 * Items with a defined (non-null) inlineCitationIndex are sorted by their index.
 * Items with a null inlineCitationIndex come after indexed items
 * and are considered equal to each other (tie), allowing them to maintain their
 * original order via a stable sort.
 */
public final class NullableRankComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Null maps to Integer.MAX_VALUE, so a real index of MAX_VALUE ties with null; a stable
        // sort keeps nulls in input order.
        Integer rank1 = ((SourceItemData) o1).getInlineCitationIndex() != null ? ((SourceItemData) o1).getInlineCitationIndex() : Integer.MAX_VALUE;
        Integer rank2 = ((SourceItemData) o2).getInlineCitationIndex() != null ? ((SourceItemData) o2).getInlineCitationIndex() : Integer.MAX_VALUE;
        // Both ranks are non-null here, so this is a plain ascending integer comparison.
        return ComparisonsKt.compareValues(rank1, rank2);
    }
}

/*
 * Compares two records on one field picked by kind and passes that field's values to the wrapped
 * comparator: kind 0 compares NativeTask activity dates, and every other kind compares
 * BriefcaseRecord entity types.
 */
package app.briefcase;

import com.salesforce.nitro.data.model.BriefcaseRecord;
import com.salesforce.nitro.data.model.NativeTask;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public SortComparator(Comparator comparator, int i) {
        this.kind = i;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Every kind other than 0, negatives included, takes the BriefcaseRecord branch, and the
        // casts throw ClassCastException for objects of another type.
        switch (this.kind) {
            case 0:
                NativeTask nativeTask = (NativeTask) obj;
                NativeTask nativeTask2 = (NativeTask) obj2;
                return this.comparator.compare(nativeTask.getActivityDate(), nativeTask2.getActivityDate());
            default:
                BriefcaseRecord briefcaseRecord = (BriefcaseRecord) obj;
                BriefcaseRecord briefcaseRecord2 = (BriefcaseRecord) obj2;
                return this.comparator.compare(briefcaseRecord.getEntityType(), briefcaseRecord2.getEntityType());
        }
    }
}

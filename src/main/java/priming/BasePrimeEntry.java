package priming;

import android.content.Context;

import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.util.Criteria;

import java.util.ArrayList;

/**
 * One entry of an offline prime run: what to prime (entryType, key, label, name, type) and the
 * record ids collected for it. Subclasses do the priming.
 */
public abstract class BasePrimeEntry {

    /**
     * Kinds of entry: an object type primed natively, or an Aura page.
     */
    public enum EntryType {
        SOBJECT,
        AURA
    }

    public EntryType entryType;
    public String key;
    public String label;
    public String name;
    public String type;
    public final ArrayList<String> recordIds = new ArrayList<>();

    public BasePrimeEntry() {
    }

    public BasePrimeEntry(EntryType entryType, String key, String label, String name) {
        this.entryType = entryType;
        this.key = key;
        this.label = label;
        this.name = name;
    }

    public String getObjectType() {
        return type;
    }

    public String getObjectName() {
        return name;
    }

    public String getObjectPrefix() {
        return key;
    }

    public String getObjectLabel() {
        return label;
    }

    public ArrayList<String> getRecords() {
        return recordIds;
    }

    /**
     * Primes this entry, adding the ids of the primed records to recordIds.
     */
    public abstract void prime(Context context, MetadataManagerInterface metadataManager, int recordLimit);

    /**
     * Matches entries of the given type that hold no record ids yet.
     */
    public static class EntryTypeWithNoRecordsCriteria implements Criteria<BasePrimeEntry> {
        private final EntryType entryType;

        public EntryTypeWithNoRecordsCriteria(EntryType entryType) {
            this.entryType = entryType;
        }

        @Override
        public boolean matches(BasePrimeEntry item) {
            return item.entryType == entryType && item.recordIds.isEmpty();
        }
    }

    /**
     * Matches entries of the given type whose name equals the given name, ignoring case.
     */
    public static class CaseInsensitiveNameEntryTypeCriteria implements Criteria<BasePrimeEntry> {
        private final String name;
        private final EntryType entryType;

        public CaseInsensitiveNameEntryTypeCriteria(String name, EntryType entryType) {
            this.name = name;
            this.entryType = entryType;
        }

        @Override
        public boolean matches(BasePrimeEntry item) {
            return item.entryType == entryType && name.equalsIgnoreCase(item.name);
        }
    }
}

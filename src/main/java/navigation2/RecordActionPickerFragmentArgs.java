/*
 * Parses and holds the five arguments of the action picker destination. fromBundle is the only way
 * to create an instance, since the constructor is private; it validates the Bundle key by key,
 * filling the public HashMap that the getters, equals and hashCode then read. The keys and types
 * match what ActionToActionPickerDirections.getArguments writes.
 */
package navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.salesforce.easdk.impl.data.recordaction.EALink;

import java.io.Serializable;
import java.util.HashMap;

public class RecordActionPickerFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle; after a successful parse it holds all five keys.
     */
    public final HashMap arguments = new HashMap();

    private RecordActionPickerFragmentArgs() {
    }

    @NonNull
    public static RecordActionPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RecordActionPickerFragmentArgs recordActionPickerFragmentArgs = new RecordActionPickerFragmentArgs();
        // Setting this class's loader lets the Bundle unmarshal the EALink value with a loader
        // that can see app classes.
        bundle.setClassLoader(RecordActionPickerFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order and the first failure throws: columnName and recordId must
        // be present and non-null, while orgId, eaLink and defaultAction must be present but may
        // be null. For example, a Bundle holding only columnName = "Amount" fails at recordId with
        // the missing-argument message.
        if (bundle.containsKey("columnName")) {
            String string = bundle.getString("columnName");
            if (string != null) {
                recordActionPickerFragmentArgs.arguments.put("columnName", string);
                if (bundle.containsKey("recordId")) {
                    String string2 = bundle.getString("recordId");
                    if (string2 != null) {
                        recordActionPickerFragmentArgs.arguments.put("recordId", string2);
                        if (bundle.containsKey("orgId")) {
                            // orgId is stored as given, even null, once the key exists.
                            recordActionPickerFragmentArgs.arguments.put("orgId", bundle.getString("orgId"));
                            if (bundle.containsKey("eaLink")) {
                                // The test is on the EALink class itself, not the stored value;
                                // bundle.get is cast directly, so a value of another type throws
                                // ClassCastException.
                                if (Parcelable.class.isAssignableFrom(EALink.class) || Serializable.class.isAssignableFrom(EALink.class)) {
                                    recordActionPickerFragmentArgs.arguments.put("eaLink", (EALink) bundle.get("eaLink"));
                                    if (bundle.containsKey("defaultAction")) {
                                        // defaultAction, like orgId, is stored even when null;
                                        // reaching here returns the filled instance.
                                        recordActionPickerFragmentArgs.arguments.put("defaultAction", bundle.getString("defaultAction"));
                                        return recordActionPickerFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Required argument \"defaultAction\" is missing and does not have an android:defaultValue");
                                }
                                throw new UnsupportedOperationException(EALink.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            }
                            throw new IllegalArgumentException("Required argument \"eaLink\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"orgId\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"columnName\" is marked as non-null but was passed a null value.");
        }
        // Reached only when the Bundle lacks columnName entirely; a present key with a null value
        // throws the non-null message instead.
        throw new IllegalArgumentException("Required argument \"columnName\" is missing and does not have an android:defaultValue");
    }

    public final String getColumnName() {
        return (String) this.arguments.get("columnName");
    }

    public final String getRecordId() {
        return (String) this.arguments.get("recordId");
    }

    public final String getOrgId() {
        return (String) this.arguments.get("orgId");
    }

    public final EALink getEaLink() {
        // Returns null both when eaLink was stored as null and when the key is absent.
        return (EALink) this.arguments.get("eaLink");
    }

    public final String getDefaultAction() {
        return (String) this.arguments.get("defaultAction");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RecordActionPickerFragmentArgs recordActionPickerFragmentArgs = (RecordActionPickerFragmentArgs) obj;
        if (this.arguments.containsKey("columnName") != recordActionPickerFragmentArgs.arguments.containsKey("columnName")) {
            return false;
        }
        if (getColumnName() != null ? !getColumnName().equals(recordActionPickerFragmentArgs.getColumnName()) : recordActionPickerFragmentArgs.getColumnName() != null) {
            return false;
        }
        if (this.arguments.containsKey("recordId") != recordActionPickerFragmentArgs.arguments.containsKey("recordId")) {
            return false;
        }
        if (getRecordId() != null ? !getRecordId().equals(recordActionPickerFragmentArgs.getRecordId()) : recordActionPickerFragmentArgs.getRecordId() != null) {
            return false;
        }
        if (this.arguments.containsKey("orgId") != recordActionPickerFragmentArgs.arguments.containsKey("orgId")) {
            return false;
        }
        if (getOrgId() != null ? !getOrgId().equals(recordActionPickerFragmentArgs.getOrgId()) : recordActionPickerFragmentArgs.getOrgId() != null) {
            return false;
        }
        if (this.arguments.containsKey("eaLink") != recordActionPickerFragmentArgs.arguments.containsKey("eaLink")) {
            return false;
        }
        if (getEaLink() != null ? !getEaLink().equals(recordActionPickerFragmentArgs.getEaLink()) : recordActionPickerFragmentArgs.getEaLink() != null) {
            return false;
        }
        if (this.arguments.containsKey("defaultAction") != recordActionPickerFragmentArgs.arguments.containsKey("defaultAction")) {
            return false;
        }
        if (getDefaultAction() != null ? getDefaultAction().equals(recordActionPickerFragmentArgs.getDefaultAction()) : recordActionPickerFragmentArgs.getDefaultAction() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 31-based mix as the directions class but without an action id: all five values null
        // gives 28629151.
        return (((((((((getColumnName() != null ? getColumnName().hashCode() : 0) + 31) * 31) + (getRecordId() != null ? getRecordId().hashCode() : 0)) * 31) + (getOrgId() != null ? getOrgId().hashCode() : 0)) * 31) + (getEaLink() != null ? getEaLink().hashCode() : 0)) * 31) + (getDefaultAction() != null ? getDefaultAction().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null values print as the word null.
        return "RecordActionPickerFragmentArgs{columnName=" + getColumnName() + ", recordId=" + getRecordId() + ", orgId=" + getOrgId() + ", eaLink=" + getEaLink() + ", defaultAction=" + getDefaultAction() + "}";
    }
}

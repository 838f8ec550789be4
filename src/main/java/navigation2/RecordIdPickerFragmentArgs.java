/*
 * Parses and holds the three arguments of the id picker destination, read from the keys that
 * ActionToIdPickerDirections.getArguments writes. The private constructor leaves fromBundle as the
 * only factory; it validates the Bundle and fills the public HashMap behind the getters, equals
 * and hashCode.
 */
package navigation2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecordIdPickerFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private RecordIdPickerFragmentArgs() {
    }

    @NonNull
    public static RecordIdPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RecordIdPickerFragmentArgs recordIdPickerFragmentArgs = new RecordIdPickerFragmentArgs();
        // Lets the Bundle unparcel its contents with this class's loader before values are read.
        bundle.setClassLoader(RecordIdPickerFragmentArgs.class.getClassLoader());
        // Order of checks: columnName present and non-null, fieldValue present and non-null,
        // defaultAction present but possibly null; the first failure throws
        // IllegalArgumentException. A Bundle with fieldValue mapped to null fails with the
        // non-null message, while one lacking the key fails with the missing-argument message.
        if (bundle.containsKey("columnName")) {
            String string = bundle.getString("columnName");
            if (string != null) {
                recordIdPickerFragmentArgs.arguments.put("columnName", string);
                if (bundle.containsKey("fieldValue")) {
                    String string2 = bundle.getString("fieldValue");
                    if (string2 != null) {
                        recordIdPickerFragmentArgs.arguments.put("fieldValue", string2);
                        if (bundle.containsKey("defaultAction")) {
                            // defaultAction is stored as read, even null, and the filled instance
                            // is returned.
                            recordIdPickerFragmentArgs.arguments.put("defaultAction", bundle.getString("defaultAction"));
                            return recordIdPickerFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"defaultAction\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"fieldValue\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"columnName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"columnName\" is missing and does not have an android:defaultValue");
    }

    public final String getColumnName() {
        return (String) this.arguments.get("columnName");
    }

    public final String getFieldValue() {
        return (String) this.arguments.get("fieldValue");
    }

    public final String getDefaultAction() {
        // Null both for a stored null and for an absent key.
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
        RecordIdPickerFragmentArgs recordIdPickerFragmentArgs = (RecordIdPickerFragmentArgs) obj;
        if (this.arguments.containsKey("columnName") != recordIdPickerFragmentArgs.arguments.containsKey("columnName")) {
            return false;
        }
        if (getColumnName() != null ? !getColumnName().equals(recordIdPickerFragmentArgs.getColumnName()) : recordIdPickerFragmentArgs.getColumnName() != null) {
            return false;
        }
        if (this.arguments.containsKey("fieldValue") != recordIdPickerFragmentArgs.arguments.containsKey("fieldValue")) {
            return false;
        }
        if (getFieldValue() != null ? !getFieldValue().equals(recordIdPickerFragmentArgs.getFieldValue()) : recordIdPickerFragmentArgs.getFieldValue() != null) {
            return false;
        }
        if (this.arguments.containsKey("defaultAction") != recordIdPickerFragmentArgs.arguments.containsKey("defaultAction")) {
            return false;
        }
        if (getDefaultAction() != null ? getDefaultAction().equals(recordIdPickerFragmentArgs.getDefaultAction()) : recordIdPickerFragmentArgs.getDefaultAction() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-based mix of the three values, null as 0, with no action id; all null gives 29791.
        return (((((getColumnName() != null ? getColumnName().hashCode() : 0) + 31) * 31) + (getFieldValue() != null ? getFieldValue().hashCode() : 0)) * 31) + (getDefaultAction() != null ? getDefaultAction().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null values print as the word null.
        return "RecordIdPickerFragmentArgs{columnName=" + getColumnName() + ", fieldValue=" + getFieldValue() + ", defaultAction=" + getDefaultAction() + "}";
    }
}

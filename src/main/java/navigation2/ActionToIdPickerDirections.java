/*
 * Navigation directions for the id picker action, holding three named values in a public HashMap
 * that getArguments copies into a Bundle and the getters read back. Only columnName must be
 * non-null; equals and hashCode cover key presence and values, and hashCode also mixes in the
 * action id. Its keys match those RecordIdPickerFragmentArgs.fromBundle reads.
 */
package navigation2;

import com.salesforce.chatter.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionToIdPickerDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null columnName throws IllegalArgumentException before any key is stored; fieldValue and
     * defaultAction are stored even when null, so all three keys exist afterwards.
     */
    public ActionToIdPickerDirections(String str, String str2, String str3) {
        if (str != null) {
            this.arguments.put("columnName", str);
            this.arguments.put("fieldValue", str2);
            this.arguments.put("defaultAction", str3);
            return;
        }
        throw new IllegalArgumentException("Argument \"columnName\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present, and putString accepts null, so a null fieldValue
        // arrives as a present key with a null value.
        if (this.arguments.containsKey("columnName")) {
            bundle.putString("columnName", (String) this.arguments.get("columnName"));
        }
        if (this.arguments.containsKey("fieldValue")) {
            bundle.putString("fieldValue", (String) this.arguments.get("fieldValue"));
        }
        if (this.arguments.containsKey("defaultAction")) {
            bundle.putString("defaultAction", (String) this.arguments.get("defaultAction"));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_action_to_id_picker;
    }

    public final String getColumnName() {
        return (String) this.arguments.get("columnName");
    }

    public final String getFieldValue() {
        return (String) this.arguments.get("fieldValue");
    }

    public final String getDefaultAction() {
        return (String) this.arguments.get("defaultAction");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToIdPickerDirections.class != obj.getClass()) {
            return false;
        }
        ActionToIdPickerDirections actionToIdPickerDirections = (ActionToIdPickerDirections) obj;
        if (this.arguments.containsKey("columnName") != actionToIdPickerDirections.arguments.containsKey("columnName")) {
            return false;
        }
        if (getColumnName() != null ? !getColumnName().equals(actionToIdPickerDirections.getColumnName()) : actionToIdPickerDirections.getColumnName() != null) {
            return false;
        }
        if (this.arguments.containsKey("fieldValue") != actionToIdPickerDirections.arguments.containsKey("fieldValue")) {
            return false;
        }
        if (getFieldValue() != null ? !getFieldValue().equals(actionToIdPickerDirections.getFieldValue()) : actionToIdPickerDirections.getFieldValue() != null) {
            return false;
        }
        if (this.arguments.containsKey("defaultAction") != actionToIdPickerDirections.arguments.containsKey("defaultAction")) {
            return false;
        }
        if (getDefaultAction() != null ? getDefaultAction().equals(actionToIdPickerDirections.getDefaultAction()) : actionToIdPickerDirections.getDefaultAction() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Three values hashed in order with null as 0, then the action id; with all values null
        // the result is 923521 plus the id, wrapping on int overflow.
        return (((((((getColumnName() != null ? getColumnName().hashCode() : 0) + 31) * 31) + (getFieldValue() != null ? getFieldValue().hashCode() : 0)) * 31) + (getDefaultAction() != null ? getDefaultAction().hashCode() : 0)) * 31) + R.id.action_action_to_id_picker;
    }

    @Override
    public final String toString() {
        // Null values print as the word null.
        return "ActionToIdPicker(actionId=2131427448){columnName=" + getColumnName() + ", fieldValue=" + getFieldValue() + ", defaultAction=" + getDefaultAction() + "}";
    }
}

/*
 * Navigation directions for one action id, carrying five named values to the action picker
 * destination. The constructor fills a public HashMap, getArguments copies it into a Bundle for
 * the navigation library, and the getters read the same map back. equals and hashCode compare
 * which keys are present and their values, so two directions built from equal inputs match. The
 * Bundle keys are the ones RecordActionPickerFragmentArgs.fromBundle reads.
 */
package navigation2;

import com.salesforce.chatter.R;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.salesforce.easdk.impl.data.recordaction.EALink;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToActionPickerDirections implements NavDirections {
    /**
     * Keyed by argument name; this public, mutable map is the only state, shared by getArguments,
     * the getters, equals and hashCode.
     */
    public final HashMap arguments = new HashMap();

    /**
     * columnName is checked first, then recordId; either being null throws
     * IllegalArgumentException and the object is never returned, while orgId, eaLink and
     * defaultAction may be null.
     */
    public ActionToActionPickerDirections(String str, String str2, String str3, EALink eALink, String str4) {
        if (str != null) {
            this.arguments.put("columnName", str);
            if (str2 != null) {
                this.arguments.put("recordId", str2);
                this.arguments.put("orgId", str3);
                this.arguments.put("eaLink", eALink);
                this.arguments.put("defaultAction", str4);
                return;
            }
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"columnName\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // After the constructor all five keys are present, so each containsKey guard passes unless
        // the public map was edited; a missing key is simply left out of the Bundle.
        if (this.arguments.containsKey("columnName")) {
            bundle.putString("columnName", (String) this.arguments.get("columnName"));
        }
        if (this.arguments.containsKey("recordId")) {
            bundle.putString("recordId", (String) this.arguments.get("recordId"));
        }
        if (this.arguments.containsKey("orgId")) {
            bundle.putString("orgId", (String) this.arguments.get("orgId"));
        }
        if (this.arguments.containsKey("eaLink")) {
            EALink eALink = (EALink) this.arguments.get("eaLink");
            // The type test is on the declared class, not the value, and a null eaLink takes the
            // Parcelable branch, where Class.cast(null) returns null, so a null is stored. A
            // non-null link whose class is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(EALink.class) || eALink == null) {
                bundle.putParcelable("eaLink", (Parcelable) Parcelable.class.cast(eALink));
            } else if (Serializable.class.isAssignableFrom(EALink.class)) {
                bundle.putSerializable("eaLink", (Serializable) Serializable.class.cast(eALink));
            } else {
                throw new UnsupportedOperationException(EALink.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("defaultAction")) {
            bundle.putString("defaultAction", (String) this.arguments.get("defaultAction"));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // The same id is added as the last term of hashCode.
        return R.id.action_action_to_action_picker;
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
        if (obj == null || ActionToActionPickerDirections.class != obj.getClass()) {
            return false;
        }
        ActionToActionPickerDirections actionToActionPickerDirections = (ActionToActionPickerDirections) obj;
        if (this.arguments.containsKey("columnName") != actionToActionPickerDirections.arguments.containsKey("columnName")) {
            return false;
        }
        if (getColumnName() != null ? !getColumnName().equals(actionToActionPickerDirections.getColumnName()) : actionToActionPickerDirections.getColumnName() != null) {
            return false;
        }
        if (this.arguments.containsKey("recordId") != actionToActionPickerDirections.arguments.containsKey("recordId")) {
            return false;
        }
        if (getRecordId() != null ? !getRecordId().equals(actionToActionPickerDirections.getRecordId()) : actionToActionPickerDirections.getRecordId() != null) {
            return false;
        }
        if (this.arguments.containsKey("orgId") != actionToActionPickerDirections.arguments.containsKey("orgId")) {
            return false;
        }
        if (getOrgId() != null ? !getOrgId().equals(actionToActionPickerDirections.getOrgId()) : actionToActionPickerDirections.getOrgId() != null) {
            return false;
        }
        if (this.arguments.containsKey("eaLink") != actionToActionPickerDirections.arguments.containsKey("eaLink")) {
            return false;
        }
        if (getEaLink() != null ? !getEaLink().equals(actionToActionPickerDirections.getEaLink()) : actionToActionPickerDirections.getEaLink() != null) {
            return false;
        }
        if (this.arguments.containsKey("defaultAction") != actionToActionPickerDirections.arguments.containsKey("defaultAction")) {
            return false;
        }
        if (getDefaultAction() != null ? getDefaultAction().equals(actionToActionPickerDirections.getDefaultAction()) : actionToActionPickerDirections.getDefaultAction() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash of the five values in order, each null counting as 0, with the action id added last
        // and int overflow wrapping; when all five are null it is 887503681 plus the id.
        return (((((((((((getColumnName() != null ? getColumnName().hashCode() : 0) + 31) * 31) + (getRecordId() != null ? getRecordId().hashCode() : 0)) * 31) + (getOrgId() != null ? getOrgId().hashCode() : 0)) * 31) + (getEaLink() != null ? getEaLink().hashCode() : 0)) * 31) + (getDefaultAction() != null ? getDefaultAction().hashCode() : 0)) * 31) + R.id.action_action_to_action_picker;
    }

    @Override
    public final String toString() {
        // Values are concatenated as they are, so nulls print as the word null.
        return "ActionToActionPicker(actionId=2131427444){columnName=" + getColumnName() + ", recordId=" + getRecordId() + ", orgId=" + getOrgId() + ", eaLink=" + getEaLink() + ", defaultAction=" + getDefaultAction() + "}";
    }
}

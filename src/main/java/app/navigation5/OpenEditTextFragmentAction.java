/*
 * Describes a navigation to the text-entry filter destination with action id
 * R.id.open_edit_text_fragment_action_view. The constructor stores operator and index. setIsNumber
 * adds the optional flag and returns this for chaining. getArguments copies the map into a fresh
 * Bundle under the keys OAReportFilterEditTextFragmentArgs.fromBundle reads, writing false when
 * the flag was never set. equals, hashCode and toString read the same map.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class OpenEditTextFragmentAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Both keys are stored even when operator is null; getArguments then writes a null string
     * under "operator".
     */
    public OpenEditTextFragmentAction(String operator, int index) {
        this.arguments = new HashMap();
        this.arguments.put("operator", operator);
        this.arguments.put("index", index);
    }

    /**
     * Once this is called, the isNumber key stays in the map; a second call overwrites the value.
     */
    public OpenEditTextFragmentAction setIsNumber(boolean isNumber) {
        this.arguments.put("isNumber", isNumber);
        return this;
    }

    public int getActionId() {
        return R.id.open_edit_text_fragment_action_view;
    }

    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("operator")) {
            __result.putString("operator", (String) this.arguments.get("operator"));
        }
        // An unset flag is written as false, so the Bundle always carries the isNumber key.
        if (this.arguments.containsKey("isNumber")) {
            __result.putBoolean("isNumber", ((Boolean) this.arguments.get("isNumber")).booleanValue());
        } else {
            __result.putBoolean("isNumber", false);
        }
        if (this.arguments.containsKey("index")) {
            __result.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        return __result;
    }

    public String getOperator() {
        return (String) this.arguments.get("operator");
    }

    /**
     * Returns false unless "isNumber" was put into arguments after construction, matching what
     * getArguments puts into the Bundle.
     */
    public boolean getNumber() {
        return Boolean.TRUE.equals(this.arguments.get("isNumber"));
    }

    public int getIndex() {
        // Unboxes directly, so it relies on the constructor having stored index.
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenEditTextFragmentAction that = (OpenEditTextFragmentAction) object;
        // operator must be present in both maps or absent in both; two null operators then count
        // as equal.
        if (this.arguments.containsKey("operator") != that.arguments.containsKey("operator")) {
            return false;
        }
        if (getOperator() != null) {
            if (!getOperator().equals(that.getOperator())) {
                return false;
            }
        } else if (that.getOperator() != null) {
            return false;
        }
        // getNumber returns false when the key is absent, so the containsKey check tells an absent
        // flag apart from one set to false.
        if (this.arguments.containsKey("isNumber") != that.arguments.containsKey("isNumber") || getNumber() != that.getNumber() || this.arguments.containsKey("index") != that.arguments.containsKey("index") || getIndex() != that.getIndex()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        if (getOperator() != null) {
            i = getOperator().hashCode();
        } else {
            i = 0;
        }
        int result = (((i + 31) * 31) + (getNumber() ? 1 : 0)) * 31;
        // Example: null operator, isNumber unset and index 2 give 961 * 31 = 29791, then (29791 +
        // 2) * 31 = 923583, plus the action id.
        return ((result + getIndex()) * 31) + getActionId();
    }

    public String toString() {
        return "OpenEditTextFragment(actionId=" + getActionId() + "){operator=" + getOperator() + ", isNumber=" + getNumber() + ", index=" + getIndex() + "}";
    }
}

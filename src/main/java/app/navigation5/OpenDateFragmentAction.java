/*
 * Describes a navigation to the date filter destination with action id
 * R.id.open_date_fragment_action_view. The constructor stores reportFilterPresets and index.
 * getArguments copies them into a fresh Bundle under the key names that
 * OAReportFilterDateFragmentArgs.fromBundle reads. equals, hashCode and toString all work from the
 * same arguments map, and hashCode also mixes in the action id.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class OpenDateFragmentAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Both keys are stored even when reportFilterPresets is null. getArguments then writes a null
     * string, which OAReportFilterDateFragmentArgs.fromBundle rejects with
     * IllegalArgumentException.
     */
    public OpenDateFragmentAction(String reportFilterPresets, int index) {
        this.arguments = new HashMap();
        this.arguments.put("reportFilterPresets", reportFilterPresets);
        // index is autoboxed to Integer, which getIndex and getArguments cast back.
        this.arguments.put("index", index);
    }

    public int getActionId() {
        return R.id.open_date_fragment_action_view;
    }

    public Bundle getArguments() {
        // A new Bundle is built on each call, so later changes to it do not reach the arguments
        // map.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("reportFilterPresets")) {
            __result.putString("reportFilterPresets", (String) this.arguments.get("reportFilterPresets"));
        }
        if (this.arguments.containsKey("index")) {
            __result.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        return __result;
    }

    public String getReportFilterPresets() {
        return (String) this.arguments.get("reportFilterPresets");
    }

    public int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenDateFragmentAction that = (OpenDateFragmentAction) object;
        if (this.arguments.containsKey("reportFilterPresets") != that.arguments.containsKey("reportFilterPresets")) {
            return false;
        }
        if (getReportFilterPresets() != null) {
            if (!getReportFilterPresets().equals(that.getReportFilterPresets())) {
                return false;
            }
        } else if (that.getReportFilterPresets() != null) {
            return false;
        }
        if (this.arguments.containsKey("index") != that.arguments.containsKey("index") || getIndex() != that.getIndex()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        if (getReportFilterPresets() != null) {
            i = getReportFilterPresets().hashCode();
        } else {
            i = 0;
        }
        // Example: null presets and index 0 give 961 * 31 = 29791, plus the action id.
        return ((((i + 31) * 31) + getIndex()) * 31) + getActionId();
    }

    public String toString() {
        return "OpenDateFragment(actionId=" + getActionId() + "){reportFilterPresets=" + getReportFilterPresets() + ", index=" + getIndex() + "}";
    }
}

/*
 * Describes a navigation to the dimension filter destination with action id
 * R.id.open_dimension_fragment_action_view. The constructor stores dimensions and index. The three
 * boolean flags are stored only when their setters run, and each setter returns this so calls can
 * be chained. getArguments turns the map into a fresh Bundle under the key names
 * OAReportFilterDimensionFragmentArgs.fromBundle reads, writing false for any flag never set.
 * equals, hashCode and toString read the same map, and hashCode also mixes in the action id.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class OpenDimensionFragmentAction implements NavDirections {
    /**
     * Holds dimensions and index from construction, plus whichever flags were set; the field is
     * final, but the map's contents still change as setters run.
     */
    public final HashMap arguments;

    /**
     * Both keys are stored even when dimensions is null; getArguments then writes a null string
     * under "dimensions".
     */
    public OpenDimensionFragmentAction(String dimensions, int index) {
        this.arguments = new HashMap();
        this.arguments.put("dimensions", dimensions);
        this.arguments.put("index", index);
    }

    /**
     * Calling a setter again overwrites the earlier value; once set, a flag key stays in the map,
     * even when set to false.
     */
    public OpenDimensionFragmentAction setIsStandardFilter(boolean isStandardFilter) {
        this.arguments.put("isStandardFilter", isStandardFilter);
        return this;
    }

    public OpenDimensionFragmentAction setIsBooleanFilter(boolean isBooleanFilter) {
        this.arguments.put("isBooleanFilter", isBooleanFilter);
        return this;
    }

    public OpenDimensionFragmentAction setIsReferenceFilter(boolean isReferenceFilter) {
        this.arguments.put("isReferenceFilter", isReferenceFilter);
        return this;
    }

    public int getActionId() {
        return R.id.open_dimension_fragment_action_view;
    }

    /**
     * Flags missing from the map are written as false, so the resulting Bundle carries every flag
     * key whether or not its setter ran.
     */
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("dimensions")) {
            __result.putString("dimensions", (String) this.arguments.get("dimensions"));
        }
        if (this.arguments.containsKey("isStandardFilter")) {
            __result.putBoolean("isStandardFilter", ((Boolean) this.arguments.get("isStandardFilter")).booleanValue());
        } else {
            __result.putBoolean("isStandardFilter", false);
        }
        if (this.arguments.containsKey("isBooleanFilter")) {
            __result.putBoolean("isBooleanFilter", ((Boolean) this.arguments.get("isBooleanFilter")).booleanValue());
        } else {
            __result.putBoolean("isBooleanFilter", false);
        }
        if (this.arguments.containsKey("isReferenceFilter")) {
            __result.putBoolean("isReferenceFilter", ((Boolean) this.arguments.get("isReferenceFilter")).booleanValue());
        } else {
            __result.putBoolean("isReferenceFilter", false);
        }
        if (this.arguments.containsKey("index")) {
            __result.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        return __result;
    }

    public String getDimensions() {
        return (String) this.arguments.get("dimensions");
    }

    /**
     * The constructor never stores "isStandardFilter"; while it is absent this returns false,
     * matching what getArguments puts into the Bundle.
     */
    public boolean getStandardFilter() {
        return Boolean.TRUE.equals(this.arguments.get("isStandardFilter"));
    }

    /**
     * Like getStandardFilter, this returns false both when the key is absent and when false was
     * stored.
     */
    public boolean getBooleanFilter() {
        return Boolean.TRUE.equals(this.arguments.get("isBooleanFilter"));
    }

    public boolean getReferenceFilter() {
        return Boolean.TRUE.equals(this.arguments.get("isReferenceFilter"));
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
        OpenDimensionFragmentAction that = (OpenDimensionFragmentAction) object;
        // dimensions must be present in both maps or absent in both before the values are
        // compared; two nulls count as equal.
        if (this.arguments.containsKey("dimensions") != that.arguments.containsKey("dimensions")) {
            return false;
        }
        if (getDimensions() != null) {
            if (!getDimensions().equals(that.getDimensions())) {
                return false;
            }
        } else if (that.getDimensions() != null) {
            return false;
        }
        // Flag getters return false when a key is absent, so the containsKey checks tell an absent
        // flag apart from one set to false.
        if (this.arguments.containsKey("isStandardFilter") != that.arguments.containsKey("isStandardFilter") || getStandardFilter() != that.getStandardFilter() || this.arguments.containsKey("isBooleanFilter") != that.arguments.containsKey("isBooleanFilter") || getBooleanFilter() != that.getBooleanFilter() || this.arguments.containsKey("isReferenceFilter") != that.arguments.containsKey("isReferenceFilter") || getReferenceFilter() != that.getReferenceFilter() || this.arguments.containsKey("index") != that.arguments.containsKey("index") || getIndex() != that.getIndex()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2;
        int i3;
        if (getDimensions() != null) {
            i = getDimensions().hashCode();
        } else {
            i = 0;
        }
        // Booleans contribute 1 or 0 to the running 31-multiplier hash; an absent flag counts as
        // false, as in equals.
        int result = (((i + 31) * 31) + (getStandardFilter() ? 1 : 0)) * 31;
        if (getBooleanFilter()) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int result2 = (result + i2) * 31;
        if (getReferenceFilter()) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        int result3 = (result2 + i3) * 31;
        // Example: null dimensions, no flags set and index 0 give 961 * 31 = 29791, then 923521,
        // then 28629151. The final step gives 28629151 * 31 = 887503681, plus the action id,
        // wrapping on int overflow.
        return ((result3 + getIndex()) * 31) + getActionId();
    }

    public String toString() {
        // Prints false for a flag never set, so the text cannot tell an unset flag from one set to
        // false, unlike equals.
        return "OpenDimensionFragment(actionId=" + getActionId() + "){dimensions=" + getDimensions() + ", isStandardFilter=" + getStandardFilter() + ", isBooleanFilter=" + getBooleanFilter() + ", isReferenceFilter=" + getReferenceFilter() + ", index=" + getIndex() + "}";
    }
}

/*
 * Reads the arguments of the date filter screen out of a Bundle: a required, non-null
 * reportFilterPresets string and an index that defaults to 0. The constructor is private, so
 * fromBundle is the one way to get an instance. It fills the arguments map that the getters,
 * equals, hashCode and toString then read.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OAReportFilterDateFragmentArgs implements NavArgs {
    /**
     * After fromBundle returns, both keys are present, so getIndex can unbox without meeting null.
     */
    public final HashMap arguments = new HashMap();

    private OAReportFilterDateFragmentArgs() {
    }

    @NonNull
    public static OAReportFilterDateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OAReportFilterDateFragmentArgs __result = new OAReportFilterDateFragmentArgs();
        // Sets this class's loader on the Bundle before any value is read, so unparcelling
        // resolves classes through it.
        bundle.setClassLoader(OAReportFilterDateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reportFilterPresets")) {
            String reportFilterPresets = bundle.getString("reportFilterPresets");
            if (reportFilterPresets != null) {
                __result.arguments.put("reportFilterPresets", reportFilterPresets);
                // A missing index is stored as 0, so the key is present either way.
                if (bundle.containsKey("index")) {
                    __result.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
                } else {
                    __result.arguments.put("index", Integer.valueOf(0));
                }
                return __result;
            }
            // Reached when the key exists but holds null; a missing key falls through to the
            // exception below instead.
            throw new IllegalArgumentException("Argument \"reportFilterPresets\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"reportFilterPresets\" is missing and does not have an android:defaultValue");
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
        OAReportFilterDateFragmentArgs that = (OAReportFilterDateFragmentArgs) object;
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
        // Worked example: null presets and index 2 give (0 + 31) * 31 + 2 = 963.
        return ((i + 31) * 31) + getIndex();
    }

    public String toString() {
        return "OAReportFilterDateFragmentArgs{reportFilterPresets=" + getReportFilterPresets() + ", index=" + getIndex() + "}";
    }
}

/*
 * Reads the arguments of the dimension filter screen out of a Bundle: a required, non-null
 * dimensions string, three boolean flags that default to false and an index that defaults to 0.
 * fromBundle, the only caller of the private constructor, stores all five values in the arguments
 * map. Every getter, as well as equals, hashCode and toString, reads them back from there. The
 * boolean getters unbox directly, so they depend on fromBundle having stored each key.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OAReportFilterDimensionFragmentArgs implements NavArgs {
    /**
     * Keys are the Bundle key names; the values are a String, three Booleans and an Integer.
     */
    public final HashMap arguments = new HashMap();

    private OAReportFilterDimensionFragmentArgs() {
    }

    @NonNull
    public static OAReportFilterDimensionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OAReportFilterDimensionFragmentArgs __result = new OAReportFilterDimensionFragmentArgs();
        // Sets this class's loader on the Bundle before reading, so unparcelling resolves classes
        // through it.
        bundle.setClassLoader(OAReportFilterDimensionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dimensions")) {
            String dimensions = bundle.getString("dimensions");
            if (dimensions != null) {
                __result.arguments.put("dimensions", dimensions);
                // Each flag is read only if present and is otherwise stored as false, so an absent
                // flag and a stored false end up the same here.
                if (bundle.containsKey("isStandardFilter")) {
                    __result.arguments.put("isStandardFilter", Boolean.valueOf(bundle.getBoolean("isStandardFilter")));
                } else {
                    __result.arguments.put("isStandardFilter", false);
                }
                if (bundle.containsKey("isBooleanFilter")) {
                    __result.arguments.put("isBooleanFilter", Boolean.valueOf(bundle.getBoolean("isBooleanFilter")));
                } else {
                    __result.arguments.put("isBooleanFilter", false);
                }
                if (bundle.containsKey("isReferenceFilter")) {
                    __result.arguments.put("isReferenceFilter", Boolean.valueOf(bundle.getBoolean("isReferenceFilter")));
                } else {
                    __result.arguments.put("isReferenceFilter", false);
                }
                // A missing index is stored as 0, so the key is present either way.
                if (bundle.containsKey("index")) {
                    __result.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
                } else {
                    __result.arguments.put("index", Integer.valueOf(0));
                }
                return __result;
            }
            // Reached when the key exists but maps to null; a missing key throws the exception
            // below instead.
            throw new IllegalArgumentException("Argument \"dimensions\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"dimensions\" is missing and does not have an android:defaultValue");
    }

    public String getDimensions() {
        return (String) this.arguments.get("dimensions");
    }

    public boolean getStandardFilter() {
        return ((Boolean) this.arguments.get("isStandardFilter")).booleanValue();
    }

    public boolean getBooleanFilter() {
        return ((Boolean) this.arguments.get("isBooleanFilter")).booleanValue();
    }

    public boolean getReferenceFilter() {
        return ((Boolean) this.arguments.get("isReferenceFilter")).booleanValue();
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
        OAReportFilterDimensionFragmentArgs that = (OAReportFilterDimensionFragmentArgs) object;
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
        // Each argument must be present in both maps or absent in both, and its value must match;
        // the first difference returns false.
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
        // Each boolean adds 1 or 0 before the next multiply by 31. Example: null dimensions,
        // isStandardFilter true, isBooleanFilter false, isReferenceFilter true and index 1 give
        // (961 + 1) * 31 = 29822, then 924482, then 28658973, and a final 28658974.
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
        // With a long dimensions string the running products wrap around on int overflow, which
        // Java does silently.
        return result3 + getIndex();
    }

    public String toString() {
        return "OAReportFilterDimensionFragmentArgs{dimensions=" + getDimensions() + ", isStandardFilter=" + getStandardFilter() + ", isBooleanFilter=" + getBooleanFilter() + ", isReferenceFilter=" + getReferenceFilter() + ", index=" + getIndex() + "}";
    }
}

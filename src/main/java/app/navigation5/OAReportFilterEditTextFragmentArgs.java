/*
 * Reads the arguments of the text-entry filter screen out of a Bundle: a required, non-null
 * operator string, an isNumber flag that defaults to false and an index that defaults to 0. Only
 * fromBundle calls the private constructor. It fills the arguments map that the getters, equals,
 * hashCode and toString read.
 */
package app.navigation5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OAReportFilterEditTextFragmentArgs implements NavArgs {
    /**
     * After fromBundle returns, the map holds all three keys, so getNumber and getIndex can unbox
     * without meeting null.
     */
    public final HashMap arguments = new HashMap();

    private OAReportFilterEditTextFragmentArgs() {
    }

    @NonNull
    public static OAReportFilterEditTextFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OAReportFilterEditTextFragmentArgs __result = new OAReportFilterEditTextFragmentArgs();
        // Sets this class's loader on the Bundle before reading, so unparcelling resolves classes
        // through it.
        bundle.setClassLoader(OAReportFilterEditTextFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("operator")) {
            String operator = bundle.getString("operator");
            if (operator != null) {
                __result.arguments.put("operator", operator);
                // An absent isNumber is stored as false and an absent index as 0.
                if (bundle.containsKey("isNumber")) {
                    __result.arguments.put("isNumber", Boolean.valueOf(bundle.getBoolean("isNumber")));
                } else {
                    __result.arguments.put("isNumber", false);
                }
                if (bundle.containsKey("index")) {
                    __result.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
                } else {
                    __result.arguments.put("index", Integer.valueOf(0));
                }
                return __result;
            }
            // Reached when the operator key exists but holds null; a missing key throws the
            // exception below instead.
            throw new IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue");
    }

    public String getOperator() {
        return (String) this.arguments.get("operator");
    }

    public boolean getNumber() {
        return ((Boolean) this.arguments.get("isNumber")).booleanValue();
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
        OAReportFilterEditTextFragmentArgs that = (OAReportFilterEditTextFragmentArgs) object;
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
        // Both isNumber and index must be present in both maps or absent in both, with equal
        // values.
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
        // Example: null operator, isNumber true and index 3 give ((0 + 31) * 31 + 1) * 31 = 29822,
        // then 29822 + 3 = 29825.
        int result = (((i + 31) * 31) + (getNumber() ? 1 : 0)) * 31;
        return result + getIndex();
    }

    public String toString() {
        return "OAReportFilterEditTextFragmentArgs{operator=" + getOperator() + ", isNumber=" + getNumber() + ", index=" + getIndex() + "}";
    }
}

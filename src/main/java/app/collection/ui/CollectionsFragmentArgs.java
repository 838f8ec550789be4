/*
 * Holds the two optional navigation arguments, collectionId and entryPoint, read from a Bundle
 * into a map. fromBundle is the only way to build an instance. It stores both keys every time,
 * with null for a key the Bundle lacks, so the getters return null rather than fail.
 */
package app.collection.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollectionsFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument names, and both getters cast their entry to String.
     */
    public final HashMap values = new HashMap();

    private CollectionsFragmentArgs() {
    }

    @NonNull
    public static CollectionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CollectionsFragmentArgs __result = new CollectionsFragmentArgs();
        bundle.setClassLoader(CollectionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("collectionId")) {
            String collectionId;
            collectionId = bundle.getString("collectionId");
            __result.values.put("collectionId", collectionId);
        } else {
            __result.values.put("collectionId", null);
        }
        if (bundle.containsKey("entryPoint")) {
            String entryPoint;
            entryPoint = bundle.getString("entryPoint");
            __result.values.put("entryPoint", entryPoint);
        } else {
            __result.values.put("entryPoint", null);
        }
        return __result;
    }

    public final String getCollectionId() {
        return (String) values.get("collectionId");
    }

    public final String getEntryPoint() {
        return (String) values.get("entryPoint");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CollectionsFragmentArgs that = (CollectionsFragmentArgs) object;
        // For instances from fromBundle both keys are always present, so these key checks pass and
        // equality comes down to the two null-safe string comparisons.
        if (values.containsKey("collectionId") != that.values.containsKey("collectionId")) {
            return false;
        }
        if (getCollectionId() != null ? !getCollectionId().equals(that.getCollectionId())
                : that.getCollectionId() != null) {
            return false;
        }
        if (values.containsKey("entryPoint") != that.values.containsKey("entryPoint")) {
            return false;
        }
        return getEntryPoint() != null ? getEntryPoint().equals(that.getEntryPoint())
                : that.getEntryPoint() == null;
    }

    @Override
    public final int hashCode() {
        // Combines the two strings with the factor 31, counting a null as 0. With both null the
        // result is 31 * (31 * 1 + 0) + 0 = 961, and equal instances give equal results.
        int result = 1;
        result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
        result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CollectionsFragmentArgs{"
                + "collectionId=" + getCollectionId()
                + ", entryPoint=" + getEntryPoint()
                + "}";
    }
}

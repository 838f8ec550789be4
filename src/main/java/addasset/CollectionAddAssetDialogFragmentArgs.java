/*
 * Converts one required string argument, collectionId, between a Bundle and a typed object for
 * Jetpack Navigation. fromBundle validates the value and copies it into the arguments map. The
 * getter reads it back, and toBundle writes it out again. equals and hashCode depend only on that
 * value. Instances come only from fromBundle, since the constructor is private.
 */
package addasset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class  CollectionAddAssetDialogFragmentArgs  implements NavArgs  {

    // Static Methods ==============================================================================
    @NonNull
    public static CollectionAddAssetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CollectionAddAssetDialogFragmentArgs result = new CollectionAddAssetDialogFragmentArgs();
        // Sets the class loader before any read, so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(CollectionAddAssetDialogFragmentArgs.class.getClassLoader());

        // A missing key and a key mapped to null are rejected separately, each with its own
        // message; there is no default value to fall back on.
        if (!bundle.containsKey("collectionId"))
            throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");

        String collectionId = bundle.getString("collectionId");

        if (collectionId == null)
            throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");

        // The map stores the value under the same key the bundle used, so toBundle can write it
        // back unchanged.
        result.arguments.put("collectionId", collectionId);
        return result;
    }

    // Instance Fields =============================================================================
    public final HashMap arguments = new HashMap();

    // Constructors ================================================================================
    private CollectionAddAssetDialogFragmentArgs() {    }

    // Methods =====================================================================================

    public String getCollectionId() {
        // Returns null only if the map lacks the key, which cannot happen for an instance built by
        // fromBundle unless the public map is altered.
        return (String) arguments.get("collectionId");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when the map holds it, so an empty map yields an empty Bundle rather
        // than a null entry.
        if (arguments.containsKey("collectionId")) {
            String collectionId = (String) arguments.get("collectionId");
            __result.putString("collectionId", collectionId);
        }
        return __result;
    }

    // Overridden Methods ==========================================================================

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || this.getClass() != object.getClass())
            return false;

        CollectionAddAssetDialogFragmentArgs that = (CollectionAddAssetDialogFragmentArgs) object;

        // Two instances differ if only one holds the key, even when both getters return null.
        if (this.arguments.containsKey("collectionId") != that.arguments.containsKey("collectionId"))
            return false;
        if (getCollectionId() != null ? !getCollectionId().equals(that.getCollectionId()) : that.getCollectionId() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1 and mixed by 31, so a null id hashes to 31 and any other id to 31 plus its
        // string hash, wrapping on overflow.
        result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String result = "CollectionAddAssetDialogFragmentArgs{"
                + "collectionId=" + getCollectionId()
            + "}";
        return result;
    }
}

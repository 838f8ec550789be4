/*
 * Carries the two arguments of the collection-selection screen, an asset id string and an
 * AssetType, in a map keyed by their names. fromBundle reads and checks both from a Bundle,
 * Builder sets both directly, and toBundle writes whichever keys are present back out, so args
 * built from non-null values survive a toBundle and fromBundle round trip. equals, hashCode and
 * toString all read through the two getters, which cast the map values.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.salesforce.easdk.impl.data.shared.AssetType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectCollectionFragmentArgs implements NavArgs {
    /**
     * Keyed by "assetId" and "assetType"; a key can be absent or, through Builder, present with a
     * null value, and equals tells those two cases apart.
     */
    public final HashMap arguments;

    private SelectCollectionFragmentArgs() {
        this.arguments = new HashMap();
    }

    public SelectCollectionFragmentArgs(HashMap hashMap) {
        // Copies the given entries into a new map, so later changes to the caller's map are not
        // seen here, though the values themselves are shared.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static SelectCollectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectCollectionFragmentArgs selectCollectionFragmentArgs = new SelectCollectionFragmentArgs();
        // Set before any read so a Parcelable AssetType stored in the Bundle can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(SelectCollectionFragmentArgs.class.getClassLoader());
        // Both arguments are required: a missing key or a null value throws
        // IllegalArgumentException, and assetId is checked first, so a Bundle lacking both reports
        // assetId.
        if (bundle.containsKey("assetId")) {
            String assetId = bundle.getString("assetId");
            if (assetId != null) {
                selectCollectionFragmentArgs.arguments.put("assetId", assetId);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assetType")) {
            // The test is on the AssetType class, not the stored value, so it gives the same
            // answer on every call; a stored object of another type makes the cast below throw
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(AssetType.class) || Serializable.class.isAssignableFrom(AssetType.class)) {
                AssetType assetType = (AssetType) bundle.get("assetType");
                if (assetType != null) {
                    selectCollectionFragmentArgs.arguments.put("assetType", assetType);
                } else {
                    throw new IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AssetType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue");
        }
        return selectCollectionFragmentArgs;
    }

    public final String getAssetId() {
        return (String) this.arguments.get("assetId");
    }

    public final AssetType getAssetType() {
        return (AssetType) this.arguments.get("assetType");
    }

    /**
     * Writes only keys the map holds, so a key that is absent stays absent in the Bundle instead
     * of being written as null.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("assetId")) {
            bundle.putString("assetId", (String) this.arguments.get("assetId"));
        }
        if (this.arguments.containsKey("assetType")) {
            AssetType assetType = (AssetType) this.arguments.get("assetType");
            // A null assetType takes this branch whatever AssetType implements, since casting null
            // always succeeds; a non-null value goes to putParcelable when AssetType is
            // Parcelable, else to putSerializable.
            if (Parcelable.class.isAssignableFrom(AssetType.class) || assetType == null) {
                bundle.putParcelable("assetType", (Parcelable) Parcelable.class.cast(assetType));
            } else if (Serializable.class.isAssignableFrom(AssetType.class)) {
                bundle.putSerializable("assetType", (Serializable) Serializable.class.cast(assetType));
            } else {
                throw new UnsupportedOperationException(AssetType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectCollectionFragmentArgs selectCollectionFragmentArgs = (SelectCollectionFragmentArgs) obj;
        // Key presence is compared before values, so args with assetId mapped to null and args
        // with no assetId key are unequal even though both getters return null.
        if (this.arguments.containsKey("assetId") != selectCollectionFragmentArgs.arguments.containsKey("assetId")) {
            return false;
        }
        if (getAssetId() != null ? !getAssetId().equals(selectCollectionFragmentArgs.getAssetId()) : selectCollectionFragmentArgs.getAssetId() != null) {
            return false;
        }
        if (this.arguments.containsKey("assetType") != selectCollectionFragmentArgs.arguments.containsKey("assetType")) {
            return false;
        }
        if (getAssetType() != null ? !getAssetType().equals(selectCollectionFragmentArgs.getAssetType()) : selectCollectionFragmentArgs.getAssetType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Combines the two getter hashes with a multiplier of 31, null counting as 0; with both
        // null the result is (31 + 0) * 31 + 0 = 961.
        int hashCode = (31 + (getAssetId() != null ? getAssetId().hashCode() : 0)) * 31;
        if (getAssetType() != null) {
            i = getAssetType().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectCollectionFragmentArgs{assetId=");
        sb.append(getAssetId());
        sb.append(", assetType=");
        sb.append(getAssetType());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Builds the arguments from both values, as the navigation callers pass them.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both keys are always put, even for null values; fromBundle would reject a null, but
         * build does not.
         */
        public Builder(String assetId, AssetType assetType) {
            this.arguments.put("assetId", assetId);
            this.arguments.put("assetType", assetType);
        }

        @NonNull
        public SelectCollectionFragmentArgs build() {
            // The copying constructor gives each built instance its own map, so repeated calls
            // return equal but separate objects.
            return new SelectCollectionFragmentArgs(this.arguments);
        }
    }
}

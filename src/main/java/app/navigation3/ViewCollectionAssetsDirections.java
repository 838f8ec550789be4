/*
 * Builds the navigation action that shows a collection's assets. The constructor requires a
 * collection id and stores an entry point that may be null. getArguments copies both into a Bundle
 * as strings, and equals, hashCode and toString use the same two map entries.
 */
package app.navigation3;

import com.salesforce.chatter.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ViewCollectionAssetsDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only collectionId is null-checked. entryPoint is stored even when null, so both keys are
     * always present after construction and getArguments always writes both.
     */
    public ViewCollectionAssetsDirections(String collectionId, String entryPoint) {
        if (collectionId != null) {
            this.arguments.put("collectionId", collectionId);
            this.arguments.put("entryPoint", entryPoint);
            return;
        }
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_view_collection_assets;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("collectionId")) {
            bundle.putString("collectionId", (String) this.arguments.get("collectionId"));
        }
        if (this.arguments.containsKey("entryPoint")) {
            bundle.putString("entryPoint", (String) this.arguments.get("entryPoint"));
        }
        return bundle;
    }

    public String getCollectionId() {
        return (String) this.arguments.get("collectionId");
    }

    public String getEntryPoint() {
        return (String) this.arguments.get("entryPoint");
    }

    /**
     * Key presence and values must match. Since the constructor always stores both keys, only the
     * values can differ, and a null entry point equals another null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ViewCollectionAssetsDirections.class == object.getClass()) {
            object = (ViewCollectionAssetsDirections)object;
            if (this.arguments.containsKey("collectionId") != ((ViewCollectionAssetsDirections)object).arguments.containsKey("collectionId")) {
                return false;
            }
            if (this.getCollectionId() != null ? !this.getCollectionId().equals(((ViewCollectionAssetsDirections)object).getCollectionId()) : ((ViewCollectionAssetsDirections)object).getCollectionId() != null) {
                return false;
            }
            if (this.arguments.containsKey("entryPoint") != ((ViewCollectionAssetsDirections)object).arguments.containsKey("entryPoint")) {
                return false;
            }
            return this.getEntryPoint() == null ? ((ViewCollectionAssetsDirections)object).getEntryPoint() == null : this.getEntryPoint().equals(((ViewCollectionAssetsDirections)object).getEntryPoint());
        }
        return false;
    }

    /**
     * Collection id hash c and entry point hash e give 31*((c+31)*31+e) plus the action id. A null
     * entry point hashes as 0, so the result then depends on c alone.
     */
    public int hashCode() {
        int result = (this.getCollectionId() != null ? this.getCollectionId().hashCode() : 0) + 31;
        int entryPointHash = this.getEntryPoint() != null ? this.getEntryPoint().hashCode() : 0;
        return 31 * (result * 31 + entryPointHash) + R.id.action_view_collection_assets;
    }

    /**
     * The entry point prints as null when it was passed as null.
     */
    public String toString() {
        return "ActionViewCollectionAssets(actionId=2131427449){collectionId=" + this.getCollectionId() + ", entryPoint=" + this.getEntryPoint() + "}";
    }
}

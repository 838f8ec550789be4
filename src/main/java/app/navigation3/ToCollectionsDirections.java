/*
 * Builds the navigation action to the collections destination with a collection id and an entry
 * point. Both values go into the argument map, and getArguments copies them into a Bundle as
 * strings. equals, hashCode and toString compare or print the same two entries.
 */
package app.navigation3;

import com.salesforce.chatter.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ToCollectionsDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Neither argument is null-checked, and both keys are stored even when null. Every instance
     * therefore has both keys, and getArguments always writes both.
     */
    public ToCollectionsDirections(String collectionId, String entryPoint) {
        this.arguments.put("collectionId", collectionId);
        this.arguments.put("entryPoint", entryPoint);
    }

    @Override
    public int getActionId() {
        return R.id.action_to_collections;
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
     * Because the constructor always stores both keys, the presence checks differ only if the
     * public map was changed. The value checks treat two nulls as equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ToCollectionsDirections.class == object.getClass()) {
            object = (ToCollectionsDirections)object;
            if (this.arguments.containsKey("collectionId") != ((ToCollectionsDirections)object).arguments.containsKey("collectionId")) {
                return false;
            }
            if (this.getCollectionId() != null ? !this.getCollectionId().equals(((ToCollectionsDirections)object).getCollectionId()) : ((ToCollectionsDirections)object).getCollectionId() != null) {
                return false;
            }
            if (this.arguments.containsKey("entryPoint") != ((ToCollectionsDirections)object).arguments.containsKey("entryPoint")) {
                return false;
            }
            return this.getEntryPoint() == null ? ((ToCollectionsDirections)object).getEntryPoint() == null : this.getEntryPoint().equals(((ToCollectionsDirections)object).getEntryPoint());
        }
        return false;
    }

    /**
     * Collection id hash c and entry point hash e give 31*((c+31)*31+e) plus the action id, with
     * null hashing as 0. Two instances with both values null therefore share one hash.
     */
    public int hashCode() {
        int result = (this.getCollectionId() != null ? this.getCollectionId().hashCode() : 0) + 31;
        int entryPointHash = this.getEntryPoint() != null ? this.getEntryPoint().hashCode() : 0;
        return 31 * (result * 31 + entryPointHash) + R.id.action_to_collections;
    }

    public String toString() {
        return "ActionToCollections(actionId=2131427446){collectionId=" + this.getCollectionId() + ", entryPoint=" + this.getEntryPoint() + "}";
    }
}

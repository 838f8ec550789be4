/*
 * Builds the navigation action that opens collection creation. The constructor fixes entryPoint to
 * a constant label. getArguments copies it and always adds a collectionId entry. equals, hashCode
 * and toString read the same argument map.
 */
package app.navigation3;

import com.salesforce.chatter.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CreateCollectionDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Every instance starts with the same entryPoint value. Nothing shown sets collectionId, so
     * that key stays absent unless other code writes the public map.
     */
    public CreateCollectionDirections() {
        this.arguments.put("entryPoint", "Collections Tab");
    }

    @Override
    public int getActionId() {
        return R.id.action_create_collection;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("entryPoint")) {
            bundle.putString("entryPoint", (String) this.arguments.get("entryPoint"));
        }
        // collectionId is always written, as null when the key is absent, so the Bundle has the
        // same two keys in either case.
        if (this.arguments.containsKey("collectionId")) {
            bundle.putString("collectionId", (String) this.arguments.get("collectionId"));
            return bundle;
        }
        bundle.putString("collectionId", null);
        return bundle;
    }

    public String getCollectionId() {
        return (String) this.arguments.get("collectionId");
    }

    public String getEntryPoint() {
        return (String) this.arguments.get("entryPoint");
    }

    /**
     * Equality needs the same set of present keys and equal values, with two nulls counting as
     * equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CreateCollectionDirections.class == object.getClass()) {
            object = (CreateCollectionDirections)object;
            if (this.arguments.containsKey("entryPoint") != ((CreateCollectionDirections)object).arguments.containsKey("entryPoint")) {
                return false;
            }
            if (this.getEntryPoint() != null ? !this.getEntryPoint().equals(((CreateCollectionDirections)object).getEntryPoint()) : ((CreateCollectionDirections)object).getEntryPoint() != null) {
                return false;
            }
            if (this.arguments.containsKey("collectionId") != ((CreateCollectionDirections)object).arguments.containsKey("collectionId")) {
                return false;
            }
            return this.getCollectionId() == null ? ((CreateCollectionDirections)object).getCollectionId() == null : this.getCollectionId().equals(((CreateCollectionDirections)object).getCollectionId());
        }
        return false;
    }

    /**
     * Combines the entryPoint hash e and collectionId hash c as ((e+31)*31+c)*31 plus the action
     * id. With collectionId unset, c is 0, so instances built by the constructor alone all share
     * one hash.
     */
    public int hashCode() {
        int collectionHash = 0;
        int result = this.getEntryPoint() != null ? this.getEntryPoint().hashCode() : 0;
        result = (result + 31) * 31;
        if (this.getCollectionId() != null) {
            collectionHash = this.getCollectionId().hashCode();
        }
        return (result + collectionHash) * 31 + R.id.action_create_collection;
    }

    public String toString() {
        return "ActionCreateCollection(actionId=2131427417){entryPoint=" + this.getEntryPoint() + ", collectionId=" + this.getCollectionId() + "}";
    }
}

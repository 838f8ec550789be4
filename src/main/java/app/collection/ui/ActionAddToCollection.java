/*
 * Navigation direction that carries a required collection id to the add-to-collection action. The
 * constructor stores the id in a map, getArguments copies it into a Bundle under the same key, and
 * equals, hashCode and toString all read it back through getCollectionId.
 */
package app.collection.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.salesforce.easdk.R;

import java.util.HashMap;

public final class ActionAddToCollection implements NavDirections {
  /**
   * The constructor puts the single key "collectionId" here, and every reader looks it up by that
   * exact name.
   */
  public final HashMap arguments = new HashMap();

  /**
   * A null id is rejected with IllegalArgumentException before anything is stored.
   */
  public ActionAddToCollection(String str) {
    if (str != null) {
      this.arguments.put("collectionId", str);
      return;
    }
    throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
  }

  public final String getCollectionId() {
    return (String) this.arguments.get("collectionId");
  }

  @Override
  public final int getActionId() {
    return R.id.action_add_to_collection;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The key check lets a Bundle be built even when the entry is absent, in which case the
    // returned Bundle is empty.
    if (this.arguments.containsKey("collectionId")) {
      bundle.putString("collectionId", (String) this.arguments.get("collectionId"));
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
    ActionAddToCollection addToCollection = (ActionAddToCollection) obj;
    if (this.arguments.containsKey("collectionId") != addToCollection.arguments.containsKey("collectionId")) {
      return false;
    }
    return getCollectionId() != null ? getCollectionId().equals(addToCollection.getCollectionId()) : addToCollection.getCollectionId() == null;
  }

  @Override
  public final int hashCode() {
    // Example: id "a" (hashCode 97) gives (97 + 31) * 31 = 3968, plus the action id; a null id
    // contributes 0 before the + 31.
    return ((getCollectionId() != null ? getCollectionId().hashCode() : 0) + 31) * 31 + R.id.action_add_to_collection;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ActionAddToCollection(actionId=");
    builder.append((int) R.id.action_add_to_collection);
    builder.append("){collectionId=");
    builder.append(getCollectionId());
    builder.append("}");
    return builder.toString();
  }
}

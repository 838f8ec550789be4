/*
 * Navigation arguments for the collection assets screen, holding two required non-null strings,
 * collectionId and entryPoint, in a map keyed by name. fromBundle validates a Bundle and fills the
 * map, while the map constructor copies an existing map without checks. The getters, equals,
 * hashCode and toString read the two keys back.
 */
package app.collection.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollectionAssetsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Called only by fromBundle, which fills the map itself.
   */
  private CollectionAssetsFragmentArgs() {
  }

  /**
   * Copies every entry as given, with no check for missing or null values.
   */
  public CollectionAssetsFragmentArgs(HashMap hashMap) {
    this.arguments.putAll(hashMap);
  }

  @NonNull
  public static CollectionAssetsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CollectionAssetsFragmentArgs collectionAssetsFragmentArgs = new CollectionAssetsFragmentArgs();
    // The class loader is set before any read, so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CollectionAssetsFragmentArgs.class.getClassLoader());
    // Checks run in order: collectionId present, collectionId non-null, entryPoint present,
    // entryPoint non-null. The first failure throws IllegalArgumentException and the partly filled
    // instance is dropped.
    if (bundle.containsKey("collectionId")) {
      String string = bundle.getString("collectionId");
      if (string != null) {
        collectionAssetsFragmentArgs.arguments.put("collectionId", string);
        if (bundle.containsKey("entryPoint")) {
          String string2 = bundle.getString("entryPoint");
          if (string2 != null) {
            collectionAssetsFragmentArgs.arguments.put("entryPoint", string2);
            return collectionAssetsFragmentArgs;
          }
          throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");
  }

  public final String getCollectionId() {
    return (String) this.arguments.get("collectionId");
  }

  public final String getEntryPoint() {
    return (String) this.arguments.get("entryPoint");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CollectionAssetsFragmentArgs collectionAssetsFragmentArgs = (CollectionAssetsFragmentArgs) obj;
    // Presence of each key is compared before its value, so a missing key and a key mapped to null
    // do not count as equal.
    if (this.arguments.containsKey("collectionId") != collectionAssetsFragmentArgs.arguments.containsKey("collectionId")) {
      return false;
    }
    if (getCollectionId() != null ? !getCollectionId().equals(collectionAssetsFragmentArgs.getCollectionId()) : collectionAssetsFragmentArgs.getCollectionId() != null) {
      return false;
    }
    if (this.arguments.containsKey("entryPoint") != collectionAssetsFragmentArgs.arguments.containsKey("entryPoint")) {
      return false;
    }
    return getEntryPoint() != null ? getEntryPoint().equals(collectionAssetsFragmentArgs.getEntryPoint()) : collectionAssetsFragmentArgs.getEntryPoint() == null;
  }

  @Override
  public final int hashCode() {
    // Example: ids "a" and "b" (hashes 97 and 98) give (97 + 31) * 31 + 98 = 4066; a null value
    // counts as 0.
    int hashCode = ((getCollectionId() != null ? getCollectionId().hashCode() : 0) + 31) * 31;
    int entryPointHash = 0;
    if (getEntryPoint() != null) {
      entryPointHash = getEntryPoint().hashCode();
    }
    return hashCode + entryPointHash;
  }

  @Override
  public final String toString() {
    return "CollectionAssetsFragmentArgs{collectionId=" + getCollectionId() + ", entryPoint=" + getEntryPoint() + "}";
  }
}

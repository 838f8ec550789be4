/*
 * Reads the navigation arguments for a collection editor out of a Bundle and stores them in a map,
 * where `entryPoint` is required and `collectionId` may be absent. The constructor is private, so
 * `fromBundle` is the only way to build an instance. The getters read back the two map entries.
 * `equals`, `hashCode` and `toString` compare, hash and print both values.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollectionEditorFragmentArgs implements NavArgs {

   /**
    * Keyed by "collectionId" and "entryPoint". After `fromBundle` succeeds, both keys are always
    * present, and `collectionId` may map to null.
    */
   public final HashMap values;

   private CollectionEditorFragmentArgs() {
      this.values = new HashMap();
   }

   @NonNull
   public static CollectionEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CollectionEditorFragmentArgs args = new CollectionEditorFragmentArgs();
      // Sets this class's loader on the bundle before any value is read, so stored values are
      // unmarshalled with it.
      bundle.setClassLoader(CollectionEditorFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("collectionId")) {
         args.values.put("collectionId", bundle.getString("collectionId"));
      } else {
         // A missing `collectionId` is stored as null instead of being left out, so the key exists
         // in both cases.
         args.values.put("collectionId", null);
      }

      // `entryPoint` has no default. If it is absent or null, `IllegalArgumentException` is thrown
      // and no instance is returned.
      if (bundle.containsKey("entryPoint")) {
         String entryPoint = bundle.getString("entryPoint");
         if (entryPoint != null) {
            args.values.put("entryPoint", entryPoint);
         } else {
            throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public final String getCollectionId() {
      return (String)this.values.get("collectionId");
   }

   public final String getEntryPoint() {
      return (String)this.values.get("entryPoint");
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other != null && this.getClass() == other.getClass()) {
         CollectionEditorFragmentArgs that = (CollectionEditorFragmentArgs)other;
         // Compares key presence first, then values, so two instances are equal only when both
         // agree on each key and its value.
         if(this.values.containsKey("collectionId") != that.values.containsKey("collectionId")) {
            return false;
         }
         if(this.getCollectionId() != null ? !this.getCollectionId().equals(that.getCollectionId()) : that.getCollectionId() != null) {
            return false;
         }
         if(this.values.containsKey("entryPoint") != that.values.containsKey("entryPoint")) {
            return false;
         }
         if(this.getEntryPoint() != null ? !this.getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int collectionIdHash;
      if(this.getCollectionId() != null) {
         collectionIdHash = this.getCollectionId().hashCode();
      } else {
         collectionIdHash = 0;
      }

      int entryPointHash;
      if(this.getEntryPoint() != null) {
         entryPointHash = this.getEntryPoint().hashCode();
      } else {
         entryPointHash = 0;
      }

      // Seeds with 31 and mixes the two hashes. For example, a null `collectionId` (0) and an
      // `entryPoint` hash of 5 give (0 + 31) * 31 + 5 = 966.
      return (collectionIdHash + 31) * 31 + entryPointHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CollectionEditorFragmentArgs{collectionId=");
      builder.append(this.getCollectionId());
      builder.append(", entryPoint=");
      builder.append(this.getEntryPoint());
      builder.append("}");
      return builder.toString();
   }
}

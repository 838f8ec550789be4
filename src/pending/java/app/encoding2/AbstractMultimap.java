/*
 * Base for multimaps that build two views on demand, a map view from createAsMap and a key set
 * from createKeySet, and cache each in a field after the first request. Equality, hashing and the
 * text form all go through the map view returned by zzn, so two multimaps compare equal exactly
 * when their map views do. Both cache fields are transient, so after Java deserialization they are
 * null and each view is rebuilt on its next request.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcf;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements zzcf {
   public transient Set keySet;
   public transient Map asMap;

   public abstract CellParametersLazyInit createAsMap();

   public abstract BottomTab createKeySet();

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof zzcf)) {
         return false;
      } else {
         zzcf multimap = (zzcf)other;
         return this.zzn().equals(multimap.zzn());
      }
   }

   public final int hashCode() {
      return this.zzn().hashCode();
   }

   public final String toString() {
      return this.zzn().toString();
   }

   public boolean zzm(Object key, Object value) {
      throw null;
   }

   public final Map zzn() {
      Map map = this.asMap;
      Map created;
      // The first call creates the view and stores it, and later calls return that same object, so
      // createAsMap runs at most once while the field stays set.
      if (map == null) {
         created = this.createAsMap();
         this.asMap = created;
         map = created;
      }

      return map;
   }

   public final Set zzo() {
      Set set = this.keySet;
      Set created;
      if (set == null) {
         created = this.createKeySet();
         this.keySet = created;
         set = created;
      }

      return set;
   }
}

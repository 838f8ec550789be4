/*
 * Multimap that keeps, for each key, an ArrayList of values inside an AssetsQueryScopeSwitchMap,
 * with instances obtained only through create(). zzm appends a value under a key, and zzc hands
 * out a list view over one key's values. The map and key-set views that AbstractMultimap caches
 * are built over this same backing map, so changes through them reach backingMap directly.
 */
package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayListMultimap extends AbstractMultimap implements zzbs, Serializable {
   public transient AssetsQueryScopeSwitchMap backingMap;

   private ArrayListMultimap() {
      AssetsQueryScopeSwitchMap map = new AssetsQueryScopeSwitchMap(0);
      // The new map is kept only if it reports empty; otherwise construction fails with
      // IllegalArgumentException.
      if (map.isEmpty()) {
         this.backingMap = map;
      } else {
         throw new IllegalArgumentException();
      }
   }

   public static ArrayListMultimap create() {
      return new ArrayListMultimap();
   }

   public final CellParametersLazyInit createAsMap() {
      return new CellParametersLazyInit(this, this.backingMap);
   }

   public final BottomTab createKeySet() {
      return new BottomTab(this, this.backingMap);
   }

   public final List zzc(Object key) {
      Collection existing = (Collection)this.backingMap.get(key);
      // For an absent key a fresh ArrayList of capacity 3 is used, and zzc itself does not store
      // that list in backingMap.
      List list = (List)(existing == null ? new ArrayList(3) : existing);

      // ArrayList implements RandomAccess, so the lists that zzm creates always receive the
      // DestinationTypeMapping wrapper.
      if (list instanceof RandomAccess) {
         return new DestinationTypeMapping(this, key, list, null);
      }
      return new com.google.android.gms.internal.mlkit_entity_extraction.W0_2(this, key, list, null);
   }

   public final boolean zzm(Object key, Object value) {
      AssetsQueryScopeSwitchMap map = this.backingMap;
      Collection collection = (Collection)map.get(key);
      boolean added;
      // For a key's first value, the list is put into the map only after the add succeeds; later
      // values are appended to it. For example, calling zzm("a", 1) twice leaves "a" mapped to [1,
      // 1] and returns true both times.
      if (collection == null) {
         collection = new ArrayList(3);
         if (collection.add(value)) {
            map.put(key, collection);
            added = true;
         } else {
            throw new AssertionError("New Collection violated the Collection spec");
         }
      } else {
         added = collection.add(value);
      }

      return added;
   }
}

/*
 * Set view over an AssetsQueryScopeSwitchMap that acts as the entry view when mode is 0 and as the
 * key view for any other mode. Each operation except clear and size first calls map.delegate().
 * When that returns a map, the call is forwarded to its entrySet() or keySet(); only when it
 * returns null does the code work on the map's own arrays. Removals and clear act on the map
 * itself.
 */
package app.encoding2;

import app.encoders.CompactHashTable;
import app.encoders.ValueEquality;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// MapView
public final class MapViewSet extends AbstractSet {
   public final int mode;
   public final AssetsQueryScopeSwitchMap map;

   public MapViewSet(AssetsQueryScopeSwitchMap map, int mode) {
      super();
      this.mode = mode;
      this.map = map;
   }

   public final void clear() {
      switch(this.mode) {
         case 0:
            this.map.clear();
            return;
         default:
            this.map.clear();
      }
   }

   public final boolean contains(Object object) {
      switch(this.mode) {
         case 0:
            AssetsQueryScopeSwitchMap map = this.map;
            Map delegate = map.delegate();
            if (delegate != null) {
               return delegate.entrySet().contains(object);
            }
            // Without a delegate, a match needs a Map.Entry whose key indexOf finds and whose
            // value passes ValueEquality.equal against values[index]; any other object, or an
            // unknown key, gives false.
            if (object instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)object;
               int index = map.indexOf(entry.getKey());
               if (index != -1) {
                  Object[] values = map.values;
                  values.getClass();
                  if (ValueEquality.equal(values[index], entry.getValue())) {
                     return true;
                  }
               }
            }
            return false;
         default:
            // Key view: membership is simply containsKey on the map.
            return this.map.containsKey(object);
      }
   }

   public final Iterator iterator() {
      switch(this.mode) {
         case 0:
            AssetsQueryScopeSwitchMap entryMap = this.map;
            Map entryDelegate = entryMap.delegate();
            if (entryDelegate != null) {
               return entryDelegate.entrySet().iterator();
            } else {
               // Mode 1 makes MapIterator.b build an AppDatabase for each index, while the mode 0
               // iterator below yields the key at each index.
               return new MapIterator(entryMap, 1);
            }
         default:
            AssetsQueryScopeSwitchMap keyMap = this.map;
            Map keyDelegate = keyMap.delegate();
            if (keyDelegate != null) {
               return keyDelegate.keySet().iterator();
            } else {
               return new MapIterator(keyMap, 0);
            }
      }
   }

   public final boolean remove(Object object) {
      switch(this.mode) {
         case 0:
            AssetsQueryScopeSwitchMap map = this.map;
            Map delegate = map.delegate();
            if (delegate != null) {
               return delegate.entrySet().remove(object);
            }
            if (object instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)object;
               // When needsAllocArrays() is true, the arrays are never consulted and the call
               // returns false.
               if (!map.needsAllocArrays()) {
                  int mask = map.tableMask();
                  Object key = entry.getKey();
                  Object value = entry.getValue();
                  Object table = map.table;
                  table.getClass();
                  int[] links = map.links;
                  links.getClass();
                  Object[] keys = map.keys;
                  keys.getClass();
                  Object[] values = map.values;
                  values.getClass();
                  // removeEntry receives the key, the value, the mask and all four storage
                  // structures, and returns -1 when nothing matched.
                  int index = CompactHashTable.removeEntry(key, value, mask, table, links, keys, values);
                  // Size and modCount change only on a match, so a failed remove leaves the map's
                  // bookkeeping as it was.
                  if (index != -1) {
                     map.removeFromTable(index, mask);
                     --map.size;
                     map.modCount += 32;
                     return true;
                  }
               }
            }
            return false;
         default:
            AssetsQueryScopeSwitchMap keyMap = this.map;
            Map keyDelegate = keyMap.delegate();
            if (keyDelegate != null) {
               return keyDelegate.keySet().remove(object);
            }
            // removeEntryByKey signals absence with the NOT_FOUND sentinel, so true means the key
            // was present.
            return keyMap.removeEntryByKey(object) != AssetsQueryScopeSwitchMap.NOT_FOUND;
      }
   }

   /**
    * Both modes report the map's size, since the map holds one entry per key.
    */
   public final int size() {
      switch(this.mode) {
         case 0:
            return this.map.size();
         default:
            return this.map.size();
      }
   }
}

/*
 * Index-based iterator over an AssetsQueryScopeSwitchMap whose b(index) result depends on mode.
 * Mode 0 returns the key at that index, mode 1 returns a new AppDatabase for the map and index,
 * and any other mode returns the value at that index.
 */
package app.encoding2;

public final class MapIterator extends com.google.android.gms.internal.mlkit_entity_extraction.e1_2 {
   public final int mode;
   public final AssetsQueryScopeSwitchMap map;

   public MapIterator(AssetsQueryScopeSwitchMap map, int mode) {
      super(map);
      this.mode = mode;
      this.map = map;
   }

   public final Object b(int index) {
      switch(this.mode) {
         case 0:
            Object[] keys = this.map.keys;
            // Calling getClass() throws NullPointerException if the keys array is null.
            keys.getClass();
            return keys[index];
         case 1:
            return new AppDatabase(this.map, index);
         default:
            Object[] values = this.map.values;
            values.getClass();
            return values[index];
      }
   }
}

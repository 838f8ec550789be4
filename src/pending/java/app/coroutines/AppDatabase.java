/*
 * Segment subclass that never reports itself as removed; loading it runs the app initializer.
 */
package app.coroutines;

import app.bridge.AppInitializer;

public class AppDatabase extends Segment {
   static {
      AppInitializer.ensureInitialized();
   }

   @Override
   public final boolean isRemoved() {
      return false;
   }
}

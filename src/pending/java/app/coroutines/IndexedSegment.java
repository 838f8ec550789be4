/*
 * Segment subclass carrying an immutable int index; loading the class runs the app initializer.
 */
package app.coroutines;

import app.bridge.AppInitializer;

public final class IndexedSegment extends Segment {
   public final int index;

   static {
      AppInitializer.ensureInitialized();
   }

   public IndexedSegment(int index) {
      this.index = index;
   }
}

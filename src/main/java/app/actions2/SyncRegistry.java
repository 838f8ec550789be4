/*
 * Singleton holding one shared, insertion-ordered set, empty when the class loads.
 */
package app.actions2;

import java.util.LinkedHashSet;

public final class SyncRegistry {
   public static final SyncRegistry INSTANCE = new SyncRegistry();
   public static final LinkedHashSet pendingSet;

   private SyncRegistry() {
   }

   static {
      pendingSet = new LinkedHashSet();
   }
}

/*
 * Singleton holding one shared, insertion-ordered map, empty when the class loads.
 */
package app.actions2;

import java.util.LinkedHashMap;

public final class RequestRegistry {
   public static final RequestRegistry INSTANCE = new RequestRegistry();
   public static final LinkedHashMap entries;

   private RequestRegistry() {
   }

   static {
      entries = new LinkedHashMap();
   }
}

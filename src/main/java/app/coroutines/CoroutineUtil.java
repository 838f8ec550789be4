/*
 * Empty class whose only public constructor ignores its int argument; loading it runs the app
 * initializer.
 */
package app.coroutines;

import app.bridge.AppInitializer;

public final class CoroutineUtil {
   static {
      AppInitializer.ensureInitialized();
   }

   public CoroutineUtil(int ignore) {
      this();
   }

   private CoroutineUtil() {
   }
}

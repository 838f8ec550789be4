/*
 * Coroutine scope that holds the context given to its constructor and hands back that same object
 * on request. Loading the class first runs the app initializer.
 */
package app.coroutines;

import app.bridge.AppInitializer;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScope2 implements CoroutineScope {
   public final CoroutineContext coroutineContext;

   static {
      AppInitializer.ensureInitialized();
   }

   public CoroutineScope2(CoroutineContext coroutineContext) {
      this.coroutineContext = coroutineContext;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public final String toString() {
      // The text form wraps the context's own string, giving CoroutineScope(coroutineContext=...).
      return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
   }
}

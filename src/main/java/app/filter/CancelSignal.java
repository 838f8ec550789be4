/*
 * Singleton unchecked exception shared as INSTANCE, since its private constructor blocks creation
 * from outside.
 */
package app.filter;

public final class CancelSignal extends RuntimeException {
   public static final CancelSignal INSTANCE = new CancelSignal();

   private CancelSignal() {
   }
}

/*
 * Singleton unchecked exception used through its shared INSTANCE; the private constructor allows
 * no other instances.
 */
package app.filter;

public final class AbortSignal extends RuntimeException {
   public static final AbortSignal INSTANCE = new AbortSignal();

   private AbortSignal() {
   }
}

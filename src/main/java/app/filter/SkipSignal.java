/*
 * Unchecked exception used as one shared INSTANCE; outside code cannot construct another.
 */
package app.filter;

public final class SkipSignal extends RuntimeException {
   public static final SkipSignal INSTANCE = new SkipSignal();

   private SkipSignal() {
   }
}

/*
 * Checked exception that can be built only from inside itself; its static initializer creates one
 * instance and discards it.
 */
package app.coroutines;

public final class ClosedException extends Exception {
   static {
      new ClosedException();
   }

   private ClosedException() {
   }
}

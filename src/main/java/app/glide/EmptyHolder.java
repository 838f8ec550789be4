/*
 * Stateless holder; its public int constructor ignores the argument and delegates to the private
 * one.
 */
package app.glide;

public final class EmptyHolder {
   private EmptyHolder() {
   }

   public EmptyHolder(int marker) {
      this();
   }
}

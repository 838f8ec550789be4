/*
 * Holds no state; the public int constructor ignores its argument and calls the private one.
 */
package app.priming2;

public final class PrimingConstants {
   public PrimingConstants(int i) {
      this();
   }

   private PrimingConstants() {
   }
}

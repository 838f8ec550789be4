/*
 * Holds no state; the public int constructor ignores its argument and calls the private one.
 */
package app.priming2;

public final class SyntheticInitMarker {
   public SyntheticInitMarker(int i) {
      this();
   }

   private SyntheticInitMarker() {
   }
}

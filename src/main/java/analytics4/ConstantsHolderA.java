/*
 * Empty final class; its public constructor ignores the int and delegates to the private one.
 */
package analytics4;

public final class ConstantsHolderA {
   public ConstantsHolderA(int i) {
      this();
   }

   private ConstantsHolderA() {
   }
}

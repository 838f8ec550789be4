/*
 * Empty final class; its public constructor ignores the int and delegates to the private one.
 */
package analytics4;

public final class UtilsHolder {
   public UtilsHolder(int i) {
      this();
   }

   private UtilsHolder() {
   }
}

/*
 * Empty final class; its public constructor ignores the int and delegates to the private one.
 */
package app.metrics2;

public final class FeatureFlagsHolder {

   public FeatureFlagsHolder(int i) {
      this();
   }

   private FeatureFlagsHolder() {}
}

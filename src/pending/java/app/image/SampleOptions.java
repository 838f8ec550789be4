/*
 * Immutable pair of an enabled flag and a sample size; DEFAULT is disabled with sample size 0.
 */
package app.image;

public final class SampleOptions {
   public final boolean enabled;
   public final int sampleSize;
   public static final SampleOptions DEFAULT;

   public SampleOptions(boolean enabled, int sampleSize) {
      this.enabled = enabled;
      this.sampleSize = sampleSize;
   }

   static {
      new DecodeDefaults(0);
      DEFAULT = new SampleOptions(false, 0);
   }
}

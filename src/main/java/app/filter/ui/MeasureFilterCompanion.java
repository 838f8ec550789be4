package app.filter.ui;

/**
 * Companion holder that can only be created through the marker constructor.
 */
public final class MeasureFilterCompanion {
   // The argument is an unused marker.
   public MeasureFilterCompanion(int marker) {
      this();
   }

   private MeasureFilterCompanion() {
   }
}

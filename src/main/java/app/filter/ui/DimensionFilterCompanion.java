package app.filter.ui;

/**
 * Companion holder that can only be created through the marker constructor.
 */
public final class DimensionFilterCompanion {
   // The argument is an unused marker.
   public DimensionFilterCompanion(int marker) {
      this();
   }

   private DimensionFilterCompanion() {
   }
}

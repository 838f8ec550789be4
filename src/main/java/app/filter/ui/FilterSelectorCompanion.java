package app.filter.ui;

/**
 * Companion holder that can only be created through the marker constructor.
 */
public final class FilterSelectorCompanion {
   // The argument is an unused marker.
   public FilterSelectorCompanion(int marker) {
      this();
   }

   private FilterSelectorCompanion() {
   }
}

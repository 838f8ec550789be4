package app.filter.ui;

/**
 * Companion holder that can only be created through the marker constructor.
 */
public final class FilterPanelCompanion {
   // The argument is an unused marker.
   public FilterPanelCompanion(int marker) {
      this();
   }

   private FilterPanelCompanion() {
   }
}

/*
 * Holds only constructors; the public int constructor ignores its argument and delegates to the
 * private one.
 */
package app.sorting;

public final class SortUtils {
   private SortUtils() {
   }

   public SortUtils(int i) {
      this();
   }
}

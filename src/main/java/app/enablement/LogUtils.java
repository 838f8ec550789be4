/*
 * Holds only constructors; the public int constructor ignores its argument and delegates to the
 * private one.
 */
package app.enablement;

public final class LogUtils {
   private LogUtils() {
   }

   public LogUtils(int i) {
      this();
   }
}

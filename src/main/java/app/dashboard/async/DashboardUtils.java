/*
 * Empty class whose public int constructor ignores its argument and delegates to the private one.
 */
package app.dashboard.async;

public final class DashboardUtils {
    public DashboardUtils(int i) {
        this();
    }

    private DashboardUtils() {
    }
}

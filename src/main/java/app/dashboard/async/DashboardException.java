/*
 * Concrete unchecked exception that hands its message text to the base class field.
 */
package app.dashboard.async;

public final class DashboardException
extends BaseDashboardException {
    public DashboardException(String message) {
        super(message);
    }
}

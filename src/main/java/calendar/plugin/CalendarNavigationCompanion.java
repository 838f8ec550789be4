/*
 * An empty final class whose public constructor ignores its int argument.
 */
package calendar.plugin;

public final class CalendarNavigationCompanion {
    private CalendarNavigationCompanion() {
    }

    public CalendarNavigationCompanion(int i) {
        this();
    }
}

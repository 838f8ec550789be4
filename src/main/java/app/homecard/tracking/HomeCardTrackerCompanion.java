/*
 * Empty class whose only public constructor ignores its int argument.
 */
package app.homecard.tracking;

public final class HomeCardTrackerCompanion {
    public HomeCardTrackerCompanion(int number) {
        this();
    }

    private HomeCardTrackerCompanion() {
    }
}

package app.analytics5;

public final class AnalyticsTrackerCompanion {
    // Marker-argument constructor; the value is ignored.
    public AnalyticsTrackerCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private AnalyticsTrackerCompanion() {}
}

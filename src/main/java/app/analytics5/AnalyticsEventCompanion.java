package app.analytics5;

public final class AnalyticsEventCompanion {
    // Marker-argument constructor; the value is ignored.
    public AnalyticsEventCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private AnalyticsEventCompanion() {}
}

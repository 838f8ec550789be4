package app.analytics5;

public final class AppSessionCompanion {
    // Marker-argument constructor; the value is ignored.
    public AppSessionCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private AppSessionCompanion() {}
}

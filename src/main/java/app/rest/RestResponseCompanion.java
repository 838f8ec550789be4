package app.rest;

public final class RestResponseCompanion {
    // Marker-argument constructor; the value is ignored.
    public RestResponseCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private RestResponseCompanion() {}
}

package app.rest;

public final class RestEndpointCompanion {
    // Marker-argument constructor; the value is ignored.
    public RestEndpointCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private RestEndpointCompanion() {}
}

package app.rest;

public final class HttpMethodCompanion {
    // Marker-argument constructor; the value is ignored.
    public HttpMethodCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private HttpMethodCompanion() {}
}

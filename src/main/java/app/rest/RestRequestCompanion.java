package app.rest;

public final class RestRequestCompanion {
    // Marker-argument constructor; the value is ignored.
    public RestRequestCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private RestRequestCompanion() {}
}

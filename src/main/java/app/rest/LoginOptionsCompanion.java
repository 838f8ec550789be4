package app.rest;

public final class LoginOptionsCompanion {
    // Marker-argument constructor; the value is ignored.
    public LoginOptionsCompanion(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private LoginOptionsCompanion() {}
}

package app.reactive;

public final class ReactiveHolder {
    // Marker-argument constructor; the value is ignored.
    public ReactiveHolder(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private ReactiveHolder() {}
}

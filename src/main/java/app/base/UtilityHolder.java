package app.base;

public final class UtilityHolder {
    // Marker-argument constructor; the value is ignored.
    public UtilityHolder(int marker) {
        this();
    }

    /**
     * Private so instances come only through the marker-argument constructor.
     */
    private UtilityHolder() {}
}

package assets.browse;

public final class AssetUtils {
    // The int argument only distinguishes this constructor from the private one.
    public AssetUtils(int marker) {
        this();
    }

    /**
     * Private so that instances only come from the marker constructor.
     */
    private AssetUtils() {
    }
}

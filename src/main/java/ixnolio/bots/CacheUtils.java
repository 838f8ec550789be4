package ixnolio.bots;

public final class CacheUtils {

    // Accessor constructor; the argument is ignored.
    public CacheUtils(int ignored) {
        this();
    }

    private CacheUtils() {
    }
}

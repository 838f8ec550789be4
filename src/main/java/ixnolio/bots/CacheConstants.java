package ixnolio.bots;

public final class CacheConstants {

    // Accessor constructor; the argument is ignored.
    public CacheConstants(int ignored) {
        this();
    }

    private CacheConstants() {
    }
}

package io;

/**
 * The shared default value of the app's Rx streams; FavoritesRepository reads the instance
 * before it builds its streams and uses it no further.
 */
public final class RxDefaults implements RxDefaults.DefaultValue {

    public static final RxDefaults INSTANCE = new RxDefaults();

    /** The type the shared instance is read as. */
    public interface DefaultValue {
    }

    private RxDefaults() {
    }
}

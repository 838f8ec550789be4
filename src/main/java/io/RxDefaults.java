package io;

/**
 * The shared default value of the app's Rx streams; FavoritesRepository reads the instance
 * before it builds its streams and uses it no further.
 */
public final class RxDefaults {

    public static final DefaultValue INSTANCE = new DefaultValue();

    /** The type the shared instance is read as. */
    public static final class DefaultValue {
        private DefaultValue() {
        }
    }

    private RxDefaults() {
    }
}

/*
 * Exposes a single shared INSTANCE, and its private constructor allows no other instances.
 */
package singletons;

public final class PlaceholderSingleton {
    private PlaceholderSingleton() {
    }

    public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();
}

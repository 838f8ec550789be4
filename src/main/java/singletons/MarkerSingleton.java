/*
 * Holds one shared INSTANCE; the private constructor keeps other code from creating more.
 */
package singletons;

public final class MarkerSingleton {
    private MarkerSingleton() {
    }

    public static final MarkerSingleton INSTANCE = new MarkerSingleton();
}

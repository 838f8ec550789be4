/*
 * Holds one shared instance behind a private constructor; the class has no state or behavior.
 */
package app.singletons;

public final class Defaults {
    public static final Defaults instance = new Defaults();

    private Defaults() {}
}

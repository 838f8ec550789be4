/*
 * Empty class whose public constructor ignores its int argument and delegates to the private
 * no-argument one.
 */
package app.helpers;

public final class StaticHelpers {

    private StaticHelpers() {}

    public StaticHelpers(int i) {
        this();
    }
}

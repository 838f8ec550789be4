/*
 * Carries no state; the int constructor ignores its argument and delegates to the private
 * constructor.
 */
package app.userauth;

public final class ModeFlags {
    public ModeFlags(int _octarine) {
        this();
    }

    private ModeFlags() {
    }
}

/*
 * Carries no state; the int constructor ignores its argument and delegates to the private
 * constructor.
 */
package ixnolio.copilot.session;

public final class CounterConstants {
    public CounterConstants(int _octarine) {
        this();
    }

    private CounterConstants() {
    }
}

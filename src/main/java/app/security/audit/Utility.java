/*
 * Empty class whose only public constructor ignores its int argument.
 */
package app.security.audit;

public final class Utility {
    public Utility(int number) {
        this();
    }

    private Utility() {
    }
}

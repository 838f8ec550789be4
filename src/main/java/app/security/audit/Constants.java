/*
 * Empty class whose only public constructor ignores its int argument.
 */
package app.security.audit;

public final class Constants {
    public Constants(int number) {
        this();
    }

    private Constants() {
    }
}

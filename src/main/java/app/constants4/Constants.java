/*
 * Empty final class whose public constructor ignores its int argument and calls the private one.
 */
package app.constants4;

public final class Constants {

    public Constants(int i) {
        this();
    }

    private Constants() {

    }
}

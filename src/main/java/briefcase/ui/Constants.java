/*
 * The public constructor ignores its int and delegates to the private one.
 */
package briefcase.ui;

public final class Constants {

    public Constants(int i) {
        this();
    }

    private Constants() {
    }
}

/*
 * Class with no fields or methods; the int constructor ignores its argument.
 */
package app.http;

public final class Constants {

    public Constants(int ignored) {
        this();
    }

    private Constants() {}
}

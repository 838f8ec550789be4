/*
 * Empty class whose public constructor ignores its int and delegates.
 */
package app.listdata;

public final class NavUtils {

    public NavUtils(int i) {
        this();
    }

    private NavUtils() {
    }

}

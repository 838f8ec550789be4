/*
 * Empty class whose public constructor ignores its int and delegates.
 */
package app.lds2;

public final class LdsUtils {

    public LdsUtils(int i) {
        this();
    }

    private LdsUtils() {
    }

}

/*
 * Empty class whose public constructor ignores its int and delegates.
 */
package app.actions2;

public final class CacheUtils {

    public CacheUtils(int i) {
        this();
    }

    private CacheUtils() {
    }

}

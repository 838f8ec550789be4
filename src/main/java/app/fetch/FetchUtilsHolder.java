/*
 * The public constructor ignores its int argument and runs the private empty one.
 */
package app.fetch;

public final class FetchUtilsHolder {
    public FetchUtilsHolder(int i) {
        this();
    }

    private FetchUtilsHolder() {
    }
}

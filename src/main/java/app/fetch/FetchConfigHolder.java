/*
 * The public constructor ignores its int argument and runs the private empty one.
 */
package app.fetch;

public final class FetchConfigHolder {
    public FetchConfigHolder(int i) {
        this();
    }

    private FetchConfigHolder() {
    }
}

/*
 * Abstract base whose public constructor ignores its int argument and runs the private empty one.
 */
package app.fetch;

public abstract class FetcherBase {
    public FetcherBase(int i) {
        this();
    }

    private FetcherBase() {}
}

/*
 * Stateless class; the public constructor ignores its int and calls the private one.
 */
package app.options;

public final class FeedbackUtils {
    public FeedbackUtils(int i) {
        this();
    }

    private FeedbackUtils() {
    }
}

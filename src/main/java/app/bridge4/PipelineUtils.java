/*
 * Holds no state; the int constructor ignores its argument and delegates to the private one.
 */
package app.bridge4;

public final class PipelineUtils {
    public PipelineUtils(int i) {
        this();
    }

    private PipelineUtils() {

    }
}

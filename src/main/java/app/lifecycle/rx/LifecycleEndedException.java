/*
 * An unchecked exception type that LifecycleFunctions.checkEndedError accepts and turns into true.
 */
package app.lifecycle.rx;

public final class LifecycleEndedException extends IllegalStateException {
    public LifecycleEndedException(String str) {
        super(str);
    }
}

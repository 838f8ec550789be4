/*
 * Binds the retryable_error_int string resource, with no label supplier attached.
 */
package app.contacts;

public final class AltLabelRes extends LazyStringRes {
    public AltLabelRes() {
        super(R.string.retryable_error_int, null);
    }
}

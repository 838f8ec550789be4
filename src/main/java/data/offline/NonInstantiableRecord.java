/*
 * The public constructor ignores its int argument and delegates to the private one.
 */
package data.offline;

public final class NonInstantiableRecord {
    public NonInstantiableRecord(int marker) {
        this();
    }

    private NonInstantiableRecord() {}
}

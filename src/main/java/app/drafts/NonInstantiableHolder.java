package app.drafts;

/**
 * Instances come only through the public int constructor, because the no-argument constructor is
 * private.
 */
public final class NonInstantiableHolder {

    private NonInstantiableHolder() { }

    // The argument is ignored; this only delegates to the private constructor.
    public NonInstantiableHolder(int ignored) {
        this();
    }
}

package contacts.ui;

public final class PrivateConstructorHolder {
    // The argument only marks this constructor as the public entry point; it is ignored.
    public PrivateConstructorHolder(int marker) {
        this();
    }

    private PrivateConstructorHolder() {
    }
}

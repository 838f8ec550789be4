/*
 * Stateless class; its public constructor ignores its int argument and calls the private one.
 */
package app.widget.interaction;

public final class DefaultsMarker {

    private DefaultsMarker() {
    }

    public DefaultsMarker(int i) {
        this();
    }
}

/*
 * Empty marker type; the public constructor drops its int argument.
 */
package browse.home;

public final class PrivateAccessMarker {
    public PrivateAccessMarker(int marker) {
        this();
    }

    private PrivateAccessMarker() {
    }
}

/*
 * Empty marker type; the public constructor ignores its int and delegates.
 */
package browse.home;

public final class ConstructorAccessMarker {
    public ConstructorAccessMarker(int marker) {
        this();
    }

    private ConstructorAccessMarker() {
    }
}

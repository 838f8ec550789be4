/*
 * Marker type; its public constructor ignores the int argument and delegates to the private
 * constructor.
 */
package reportcard;

public final class ConstructorMarker {
    private ConstructorMarker(){}

    public ConstructorMarker(int ignored) {
        this();
    }
}

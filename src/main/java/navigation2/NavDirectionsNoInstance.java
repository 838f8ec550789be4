/*
 * Empty final class whose public int constructor ignores its argument.
 */
package navigation2;

public final class NavDirectionsNoInstance {
    public NavDirectionsNoInstance(int i) {
        this();
    }

    private NavDirectionsNoInstance() {
    }
}

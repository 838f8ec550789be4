/*
 * Empty final class; the public int constructor ignores its argument.
 */
package navigation2;

public final class NavArgsNoInstance {
    public NavArgsNoInstance(int i) {
        this();
    }

    private NavArgsNoInstance() {
    }
}

/*
 * Empty class; its public int constructor ignores the argument and delegates to the private one.
 */
package navigation.overflow;

public final class ViewUtils2 {

    public ViewUtils2(int i) {
        this();
    }

    private ViewUtils2() {
    }

}

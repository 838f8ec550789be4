/*
 * Empty class; its public int constructor ignores the argument and calls the private one.
 */
package mobilehome;

public final class NavigationHelper {

    public NavigationHelper(int i) {
        this();
    }

    private NavigationHelper() {
    }

}

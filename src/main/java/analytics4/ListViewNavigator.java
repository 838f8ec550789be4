/*
 * Stateless singleton reached through INSTANCE; the private constructor stops other code from
 * creating instances.
 */
package analytics4;

public final class ListViewNavigator {
    public static final ListViewNavigator INSTANCE = new ListViewNavigator();

    private ListViewNavigator() {
    }
}

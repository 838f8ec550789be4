/*
 * Event type for HomeListVMImpl's onPullToRefresh; the private constructor leaves instance as its
 * only object.
 */
package app.events2;

public final class Placeholder {

    public static final Placeholder instance = new Placeholder();

    private Placeholder() {}
}

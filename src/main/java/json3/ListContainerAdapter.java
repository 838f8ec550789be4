/*
 * Single shared ContainerAdapter; the private constructor blocks further instances.
 */
package json3;

public final class ListContainerAdapter extends ContainerAdapter {
    public static final ListContainerAdapter instance = new ListContainerAdapter();

    private ListContainerAdapter() {

    }
}

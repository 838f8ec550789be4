/*
 * Single shared ContainerAdapter; the private constructor blocks further instances.
 */
package json3;

public final class MapContainerAdapter extends ContainerAdapter {
    public static final MapContainerAdapter instance = new MapContainerAdapter();

    private MapContainerAdapter() {

    }
}

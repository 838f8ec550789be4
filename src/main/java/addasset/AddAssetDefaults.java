/*
 * Stateless class; its int constructor discards the argument and calls the private constructor.
 */
package addasset;

public final class AddAssetDefaults {

    private AddAssetDefaults() {}

    public AddAssetDefaults(int visible_item_count) {
        this();
    }
}

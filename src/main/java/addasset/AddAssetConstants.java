/*
 * Stateless class; its int constructor discards the argument and calls the private constructor.
 */
package addasset;

public final class AddAssetConstants {
    private AddAssetConstants() {}

    public AddAssetConstants(int metadata_visibility_size) {
        this();
    }
}

/*
 * Collects three entity types in a set and builds from it the single static j_2 named default.
 */
package app.model;

import io.requery.meta.j_2;

import java.util.HashSet;

/**
 * Entity model registering all persisted types.
 */
public class DefaultModel {

    public static final j_2 model;

    static {
        HashSet set0 = new HashSet<>();
        // Reading each type field first initializes its declaring class.
        set0.add(CachedTimeProxy.type);
        set0.add(StreamEntity.streamType);
        set0.add(FavoriteEntity.favoriteType);

        // Base model
        model = new j_2("default", set0);
    }

    private DefaultModel() { }
}

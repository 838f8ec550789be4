/*
 * Immutable holder pairing a cached image with its extras map and a size value.
 */
package app.cache.memory;

import coil3.Image;

import java.util.Map;

public final class CacheEntry {

    public final Image image;

    public final Map extras;

    public final long size;

    public CacheEntry(Image image, Map map, long j) {
        this.image = image;
        this.extras = map;
        this.size = j;
    }
}

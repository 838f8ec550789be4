/*
 * Mutable holder for the last favorites cache time, shared through a static instance.
 */
package app.callbacks2;

public abstract class CacheMetadata {
    public long timestamp;
}

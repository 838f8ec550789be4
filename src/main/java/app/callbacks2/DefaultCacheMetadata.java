/*
 * Concrete CacheMetadata used for the single shared DEFAULT_METADATA instance.
 */
package app.callbacks2;

public final class DefaultCacheMetadata extends CacheMetadata {
}

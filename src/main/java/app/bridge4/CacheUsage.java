/*
 * Three-valued setting for cache use: always, automatic or never.
 */
package app.bridge4;

public enum CacheUsage {

    ALWAYS,

    AUTO,

    NEVER
}

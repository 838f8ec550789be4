package app.size

/**
 * How an image is fitted to its target size: FILL covers the target, FIT lies within it.
 */
enum class Scale {
    FILL,
    FIT
}

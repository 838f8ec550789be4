package app.icons

/**
 * The design system's icon set an icon belongs to.
 */
enum class IconCategory {
    UTILITY
}

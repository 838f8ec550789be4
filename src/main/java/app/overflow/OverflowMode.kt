package app.overflow

/**
 * How a subtitle treats text beyond its line limit. SearchResultRenderer passes [Expand] to
 * ItemSubtitle for a search result's byline.
 */
enum class OverflowMode {
    Expand
}

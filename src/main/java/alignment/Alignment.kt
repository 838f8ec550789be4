package alignment

/**
 * Horizontal alignment of one line of delta text, from the line's "align" attribute.
 */
enum class Alignment {
    Left,
    Center,
    Right
}

package layout

/**
 * Holds the default spacing and sizing; both are fixed at construction and cannot be replaced.
 */
class LayoutParams {

    val spacing: Spacing = Spacing.DEFAULT
    val sizing: Sizes = Sizes.DEFAULT

}

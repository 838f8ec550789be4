/*
 * Gives layout code the Spacing and Sizes INSTANCE values as read-only properties.
 */
package layout

class LayoutParams {

    val spacing: Spacing = Spacing.INSTANCE
    val sizing: Sizes = Sizes.INSTANCE

}

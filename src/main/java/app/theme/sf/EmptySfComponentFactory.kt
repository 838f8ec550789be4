/*
 * Returns a new SldsColors from its no-argument constructor on every call.
 */
package app.theme.sf

object EmptySfComponentFactory : () -> SldsColors {
    override fun invoke(): SldsColors {
        return SldsColors()
    }
}

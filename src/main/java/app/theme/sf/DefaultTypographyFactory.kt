/*
 * Returns a new SfTypography from its no-argument constructor on every call.
 */
package app.theme.sf

object DefaultTypographyFactory : () -> SfTypography {
    override fun invoke(): SfTypography {
        return SfTypography()
    }
}

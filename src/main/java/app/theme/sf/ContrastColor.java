/*
 * Fifteen color role constants. Each matches an SfColorSpec color field, except FeedbackWarning,
 * which has no field there.
 */
package app.theme.sf;

public enum ContrastColor {
   BrandPrimary,
   BrandSecondary,
   BrandInverted,
   ContrastPrimary,
   ContrastSecondary,
   ContrastTertiary,
   ContrastQuaternary,
   ContrastQuinary,
   ContrastInverted,
   FeedbackPrimary,
   FeedbackSecondary,
   FeedbackWarning,
   FeedbackSelected,
   Navbar,
   NavbarInverted
}

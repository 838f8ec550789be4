/*
 * Resolves each ColorToken against colors derived from an SfColorSpec, so most tokens follow the
 * theme's contrast, brand and feedback roles. The constructor builds two sources once: themeColors
 * from the spec and a separately populated SldsColors palette. colorFor reads one of these per
 * ordinal, and toMaterialColorScheme reuses themeColors to fill a Material 3 light scheme. It
 * covers the same ordinals 0–101 as StaticColorScheme. Fixed palette tones are used only for 68,
 * 69, 71, 72, 74, 75, 77, 78, 83 and 84, alongside the Color.Unspecified rows and the Color.Black
 * row.
 */
package app.theme

import app.theme.sf.ContrastColor
import app.theme.sf.PaletteTone
import app.theme.sf.SfColorSpec
import app.theme.sf.SldsColors
import app.theme.sf.buildColorScheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import com.salesforce.mobileui.core.designsystem.theme.colors.MobileUiColorScheme
import androidx.compose.ui.graphics.Color

/**
 * themeObject is not kept as a property. Only the result of buildColorScheme(false) is stored.
 */
class ThemedColorScheme(
  themeObject: SfColorSpec,
) : MobileUiColorScheme {

  /**
   * buildColorScheme runs once per instance, and every theme-driven branch and
   * toMaterialColorScheme read this one result.
   */
  private val themeColors = themeObject.buildColorScheme(false)
  /**
   * This palette is a separate SldsColors instance, populated during construction. It is used for
   * the rows that stay fixed whatever the theme.
   */
  private val palette = SldsColors().apply { populate() }

  // Colors are selected by the token's position in its enum.
  override fun colorFor(mobileUiColors: ColorToken): Color =
    when (mobileUiColors.ordinal) {
      // Ordinal 0 reads ContrastInverted here, where StaticColorScheme uses CoolGray1. Roles are
      // shared widely: ContrastInverted serves ordinals 0, 6, 39, 40, 45, 56, 91, 93, 94 and 99,
      // so one theme value recolors all ten tokens.
      0 -> themeColors.getColor(ContrastColor.ContrastInverted)
      1 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      2 -> themeColors.getColor(ContrastColor.BrandSecondary)
      3 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      4 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      // This row is not theme-driven. It is built from Color.Black with the alpha 0.4, where the static
      // scheme uses a palette tone.
      5 -> Color.Black.copy(alpha = 0.4f)
      6 -> themeColors.getColor(ContrastColor.ContrastInverted)
      7 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      8 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      9 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      10 -> themeColors.getColor(ContrastColor.FeedbackPrimary)
      11 -> themeColors.getColor(ContrastColor.BrandSecondary)
      12 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      13 -> themeColors.getColor(ContrastColor.BrandSecondary)
      14 -> themeColors.getColor(ContrastColor.FeedbackPrimary)
      15 -> themeColors.getColor(ContrastColor.FeedbackPrimary)
      // Ordinals 16 and 17 both map to ContrastTertiary, whereas the static scheme splits them
      // into Neutral90 and Neutral80. Tokens that differ in static mode can therefore merge under
      // a theme.
      16 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      17 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      18 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      19 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      20 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      21 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      22 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      23 -> themeColors.getColor(ContrastColor.BrandSecondary)
      24 -> themeColors.getColor(ContrastColor.FeedbackPrimary)
      25 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      26 -> themeColors.getColor(ContrastColor.FeedbackPrimary)
      27 -> themeColors.getColor(ContrastColor.FeedbackPrimary)
      28 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      29 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      30 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      31 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      32 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      33 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      34 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      // Listed as 36, 37, 35. Each constant matches one ordinal, so the order has no effect.
      // Ordinal 35 takes BrandSecondary here but Neutral50 in the static scheme.
      36 -> themeColors.getColor(ContrastColor.ContrastQuinary)
      37 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      35 -> themeColors.getColor(ContrastColor.BrandSecondary)
      38 -> themeColors.getColor(ContrastColor.BrandSecondary)
      39 -> themeColors.getColor(ContrastColor.ContrastInverted)
      40 -> themeColors.getColor(ContrastColor.ContrastInverted)
      41 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      42 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      43 -> themeColors.getColor(ContrastColor.BrandInverted)
      44 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      45 -> themeColors.getColor(ContrastColor.ContrastInverted)
      46 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      // copy keeps BrandSecondary's RGB and sets alpha to 0.95, replacing rather than multiplying
      // any alpha the theme color had. The static scheme uses the opaque Blue95 tone for this row
      // and for 52.
      47 -> themeColors.getColor(ContrastColor.BrandSecondary).copy(alpha = 0.95f)
      48 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      49 -> themeColors.getColor(ContrastColor.BrandSecondary)
      50 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      51 -> themeColors.getColor(ContrastColor.BrandSecondary)
      52 -> themeColors.getColor(ContrastColor.BrandSecondary).copy(alpha = 0.95f)
      53 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      54 -> themeColors.getColor(ContrastColor.BrandSecondary)
      55 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      56 -> themeColors.getColor(ContrastColor.ContrastInverted)
      57 -> themeColors.getColor(ContrastColor.BrandInverted)
      58 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      59 -> themeColors.getColor(ContrastColor.BrandInverted)
      60 -> themeColors.getColor(ContrastColor.BrandSecondary)
      61 -> themeColors.getColor(ContrastColor.BrandInverted)
      62 -> themeColors.getColor(ContrastColor.BrandSecondary)
      63 -> themeColors.getColor(ContrastColor.BrandSecondary)
      64 -> themeColors.getColor(ContrastColor.BrandSecondary)
      65 -> themeColors.getColor(ContrastColor.ContrastPrimary)
      66 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      67 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      // From here through 79, and again at 83–84, rows read the fixed palette with the same tones
      // as StaticColorScheme, so these status colors do not follow the theme.
      68 -> palette.getColor(PaletteTone.Neutral40)
      69 -> palette.getColor(PaletteTone.Neutral90)
      70 -> Color.Unspecified
      71 -> palette.getColor(PaletteTone.Red40)
      72 -> palette.getColor(PaletteTone.Red95)
      73 -> Color.Unspecified
      74 -> palette.getColor(PaletteTone.Yellow40)
      75 -> palette.getColor(PaletteTone.Yellow95)
      76 -> Color.Unspecified
      77 -> palette.getColor(PaletteTone.Blue40)
      78 -> palette.getColor(PaletteTone.Blue95)
      79 -> Color.Unspecified
      // Ordinals 80 and 82 switch back to theme roles, ContrastSecondary and ContrastQuaternary,
      // inside the otherwise palette-driven status block. The static scheme uses Neutral40 and
      // Neutral80 for them, so these two rows differ between schemes.
      80 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      81 -> Color.Unspecified
      82 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      83 -> palette.getColor(PaletteTone.Green40)
      84 -> palette.getColor(PaletteTone.Green95)
      85 -> Color.Unspecified
      86 -> themeColors.getColor(ContrastColor.BrandSecondary)
      87 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      88 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      89 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      90 -> themeColors.getColor(ContrastColor.BrandSecondary)
      91 -> themeColors.getColor(ContrastColor.ContrastInverted)
      92 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      93 -> themeColors.getColor(ContrastColor.ContrastInverted)
      94 -> themeColors.getColor(ContrastColor.ContrastInverted)
      95 -> themeColors.getColor(ContrastColor.ContrastSecondary)
      96 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      97 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      98 -> themeColors.getColor(ContrastColor.BrandSecondary)
      99 -> themeColors.getColor(ContrastColor.ContrastInverted)
      100 -> themeColors.getColor(ContrastColor.ContrastTertiary)
      // As in StaticColorScheme, a token with an ordinal above 101 reaches the else and throws
      // NoWhenBranchMatchedException.
      101 -> themeColors.getColor(ContrastColor.ContrastQuaternary)
      else -> throw NoWhenBranchMatchedException()
    }

  /**
   * The arguments are positional and fill lightColorScheme's leading parameters in order: primary
   * = ContrastPrimary, onPrimary = BrandInverted, primaryContainer = BrandPrimary,
   * onPrimaryContainer = BrandSecondary, inversePrimary = BrandInverted, secondary and
   * secondaryContainer = ContrastInverted, onSecondary and onSecondaryContainer = ContrastPrimary,
   * tertiary = FeedbackPrimary and onTertiary = BrandInverted. Every later slot, including
   * background, surface and error, keeps the library's default light value. Inserting or
   * reordering an argument therefore shifts every role after it.
   */
  override fun toMaterialColorScheme(): ColorScheme {
    return lightColorScheme(
      themeColors.getColor(ContrastColor.ContrastPrimary),
      themeColors.getColor(ContrastColor.BrandInverted),
      themeColors.getColor(ContrastColor.BrandPrimary),
      themeColors.getColor(ContrastColor.BrandSecondary),
      themeColors.getColor(ContrastColor.BrandInverted),
      themeColors.getColor(ContrastColor.ContrastInverted),
      themeColors.getColor(ContrastColor.ContrastPrimary),
      themeColors.getColor(ContrastColor.ContrastInverted),
      themeColors.getColor(ContrastColor.ContrastPrimary),
      themeColors.getColor(ContrastColor.FeedbackPrimary),
      themeColors.getColor(ContrastColor.BrandInverted)
    )
  }
}

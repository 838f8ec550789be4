/*
 * Maps each ColorToken, by its ordinal from 0 to 101, to a fixed tone from one SldsColors palette,
 * with no theme input. The palette is built once when the instance is constructed and is shared by
 * every colorFor call. Its rows line up ordinal for ordinal with ThemedColorScheme, which covers
 * the same range, so a token added to the enum needs a branch in both classes. Most rows are
 * palette tones, but a few status rows return Color.Unspecified.
 */
package app.theme

import app.theme.sf.PaletteTone
import app.theme.sf.SldsColors
import androidx.compose.material3.ColorScheme
import com.salesforce.mobileui.core.designsystem.theme.colors.MobileUiColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Takes no constructor input; the palette below is its only state.
 */
class StaticColorScheme :
  MobileUiColorScheme {

  /**
   * populate() runs inside apply during construction, and apply hands back the same SldsColors
   * object, so populate has already run by the time colorFor first reads the palette.
   */
  private val palette = SldsColors().apply { populate() }

  // Colors are selected by the token's position in its enum.
  override fun colorFor(mobileUiColors: ColorToken): Color =
    when (mobileUiColors.ordinal) {
      // Matching is by ordinal only, so reordering or inserting a ColorToken constant moves every
      // later token onto another row. For example, a constant inserted first would make the former
      // ordinal-0 token read row 1 and get Neutral90 instead of CoolGray1.
      0 -> palette.getColor(PaletteTone.CoolGray1)
      1 -> palette.getColor(PaletteTone.Neutral90)
      2 -> palette.getColor(PaletteTone.Blue50)
      3 -> palette.getColor(PaletteTone.Neutral50)
      4 -> palette.getColor(PaletteTone.Neutral10)
      // Ordinal 5 uses the palette's BlackTransparent40 tone, while ThemedColorScheme builds this
      // row from Color.Black instead.
      5 -> palette.getColor(PaletteTone.BlackTransparent40)
      // Many tokens share a tone, such as ordinals 0, 6, 39 and 40, which all get CoolGray1.
      // Editing one row changes only the token with that ordinal.
      6 -> palette.getColor(PaletteTone.CoolGray1)
      7 -> palette.getColor(PaletteTone.Neutral90)
      8 -> palette.getColor(PaletteTone.Neutral60)
      9 -> palette.getColor(PaletteTone.Neutral90)
      10 -> palette.getColor(PaletteTone.Red40)
      11 -> palette.getColor(PaletteTone.Blue50)
      12 -> palette.getColor(PaletteTone.Neutral90)
      13 -> palette.getColor(PaletteTone.Blue50)
      14 -> palette.getColor(PaletteTone.Red40)
      15 -> palette.getColor(PaletteTone.Red40)
      16 -> palette.getColor(PaletteTone.Neutral90)
      17 -> palette.getColor(PaletteTone.Neutral80)
      18 -> palette.getColor(PaletteTone.Neutral10)
      19 -> palette.getColor(PaletteTone.Neutral50)
      20 -> palette.getColor(PaletteTone.Neutral50)
      21 -> palette.getColor(PaletteTone.Neutral10)
      22 -> palette.getColor(PaletteTone.Neutral50)
      23 -> palette.getColor(PaletteTone.Blue50)
      24 -> palette.getColor(PaletteTone.Red40)
      25 -> palette.getColor(PaletteTone.Neutral60)
      26 -> palette.getColor(PaletteTone.Red40)
      27 -> palette.getColor(PaletteTone.Red40)
      28 -> palette.getColor(PaletteTone.Neutral50)
      29 -> palette.getColor(PaletteTone.Neutral70)
      30 -> palette.getColor(PaletteTone.Neutral50)
      31 -> palette.getColor(PaletteTone.Neutral10)
      32 -> palette.getColor(PaletteTone.Neutral10)
      33 -> palette.getColor(PaletteTone.Neutral10)
      34 -> palette.getColor(PaletteTone.Black)
      // Branches 36 and 37 come before 35, but a when on constants picks the branch equal to the
      // ordinal. The listing order therefore changes no result, and each ordinal from 0 to 101
      // still has exactly one branch.
      36 -> palette.getColor(PaletteTone.Neutral95)
      37 -> palette.getColor(PaletteTone.Neutral50)
      35 -> palette.getColor(PaletteTone.Neutral50)
      38 -> palette.getColor(PaletteTone.Blue50)
      39 -> palette.getColor(PaletteTone.CoolGray1)
      40 -> palette.getColor(PaletteTone.CoolGray1)
      41 -> palette.getColor(PaletteTone.Neutral20)
      42 -> palette.getColor(PaletteTone.Neutral95)
      43 -> palette.getColor(PaletteTone.White)
      44 -> palette.getColor(PaletteTone.Neutral10)
      45 -> palette.getColor(PaletteTone.White)
      46 -> palette.getColor(PaletteTone.Neutral50)
      47 -> palette.getColor(PaletteTone.Blue95)
      48 -> palette.getColor(PaletteTone.Neutral95)
      49 -> palette.getColor(PaletteTone.Neutral10)
      50 -> palette.getColor(PaletteTone.Neutral30)
      51 -> palette.getColor(PaletteTone.Blue50)
      52 -> palette.getColor(PaletteTone.Blue95)
      53 -> palette.getColor(PaletteTone.Neutral95)
      54 -> palette.getColor(PaletteTone.Blue50)
      55 -> palette.getColor(PaletteTone.Neutral10)
      56 -> palette.getColor(PaletteTone.White)
      57 -> palette.getColor(PaletteTone.White)
      58 -> palette.getColor(PaletteTone.Neutral10)
      59 -> palette.getColor(PaletteTone.White)
      60 -> palette.getColor(PaletteTone.Blue50)
      61 -> palette.getColor(PaletteTone.White)
      62 -> palette.getColor(PaletteTone.Blue50)
      63 -> palette.getColor(PaletteTone.Blue50)
      64 -> palette.getColor(PaletteTone.Blue50)
      65 -> palette.getColor(PaletteTone.Neutral10)
      66 -> palette.getColor(PaletteTone.Neutral30)
      67 -> palette.getColor(PaletteTone.Neutral50)
      68 -> palette.getColor(PaletteTone.Neutral40)
      69 -> palette.getColor(PaletteTone.Neutral90)
      // Ordinals 70, 73, 76, 79, 81 and 85 return Color.Unspecified directly rather than a palette tone. Each
      // one leads a group of nearby status rows.
      70 -> Color.Unspecified
      // Rows 71–72, 74–75, 77–78 and 83–84 pair a 40 tone with its 95 tone in red, yellow, blue
      // and green. ThemedColorScheme reads the same palette tones for them, so these rows look the
      // same under either scheme.
      71 -> palette.getColor(PaletteTone.Red40)
      72 -> palette.getColor(PaletteTone.Red95)
      73 -> Color.Unspecified
      74 -> palette.getColor(PaletteTone.Yellow40)
      75 -> palette.getColor(PaletteTone.Yellow95)
      76 -> Color.Unspecified
      77 -> palette.getColor(PaletteTone.Blue40)
      78 -> palette.getColor(PaletteTone.Blue95)
      79 -> Color.Unspecified
      80 -> palette.getColor(PaletteTone.Neutral40)
      81 -> Color.Unspecified
      82 -> palette.getColor(PaletteTone.Neutral80)
      83 -> palette.getColor(PaletteTone.Green40)
      84 -> palette.getColor(PaletteTone.Green95)
      85 -> Color.Unspecified
      86 -> palette.getColor(PaletteTone.Blue50)
      87 -> palette.getColor(PaletteTone.Neutral60)
      88 -> palette.getColor(PaletteTone.Neutral60)
      89 -> palette.getColor(PaletteTone.Neutral60)
      90 -> palette.getColor(PaletteTone.Blue50)
      91 -> palette.getColor(PaletteTone.White)
      92 -> palette.getColor(PaletteTone.Neutral60)
      93 -> palette.getColor(PaletteTone.White)
      94 -> palette.getColor(PaletteTone.White)
      95 -> palette.getColor(PaletteTone.Neutral60)
      96 -> palette.getColor(PaletteTone.Neutral80)
      97 -> palette.getColor(PaletteTone.Neutral60)
      98 -> palette.getColor(PaletteTone.Blue50)
      99 -> palette.getColor(PaletteTone.White)
      100 -> palette.getColor(PaletteTone.Neutral60)
      // 101 is the highest ordinal with a branch. A token with a larger ordinal reaches the else
      // and throws NoWhenBranchMatchedException, so an appended ColorToken constant fails only
      // when it is looked up, not at compile time.
      101 -> palette.getColor(PaletteTone.Neutral80)
      else -> throw NoWhenBranchMatchedException()
    }

  override fun toMaterialColorScheme(): ColorScheme {
    TODO("Not yet implemented, will be implemented in W-14923338 when we migrate all components to semantics colors. For now we will be using colors from [FieldServiceColorScheme]")
  }
}

/*
 * Builds a per-instance lookup table from PaletteTone to ColorTokens and turns its entries into
 * Compose Color values. Construction fills every tone with a placeholder holding
 * ColorTokens.unspecified. populate() then replaces the entries it names with fixed values made by
 * ColorUtils, and getColor() reads one entry back and wraps its value in a Color. The EnumMap is
 * the only state, and it is public, so anything holding the instance can read or change it between
 * calls. getColor() gives palette colors only after populate() has run on the same instance;
 * before that, every lookup yields the unspecified value.
 */
package app.theme.sf

import androidx.compose.ui.graphics.Color
import app.encoders.ColorUtils
import graphics.ColorTokens
import java.util.EnumMap

/**
 * Each instance builds its own map in its initializer. Calling populate() on one instance
 * therefore leaves every other instance holding placeholders until that instance is populated too.
 */
class SldsColors {
    // Every tone starts out unspecified until populate() fills in the palette.
    @JvmField
    val colorMap = EnumMap<PaletteTone, ColorTokens>(PaletteTone::class.java).apply {
        // values() returns the constants in declaration order, and a new ColorTokens is created
        // for each tone, so no two entries share one placeholder object. After this loop the map
        // holds exactly one entry per PaletteTone constant.
        PaletteTone.values().forEach { this[it] = ColorTokens(ColorTokens.unspecified) }
    }

    /**
     * Entries are overwritten one at a time with put, so a tone this method does not name keeps
     * its placeholder. Running it again replaces each entry with a new ColorTokens built from the
     * same value. Anyone holding a ColorTokens taken from the map before the call keeps that
     * earlier object, because put swaps the map's reference rather than altering the object.
     * Opaque tones go through fromArgb with a single hex literal, and translucent tones go through
     * fromRgba with four separate integers.
     */
    fun populate() {
        // Every literal passed to fromArgb in this method begins with 0xFF and so exceeds
        // Int.MAX_VALUE, which makes Kotlin type it as a Long. For example, 0xFFFFFFFF is the Long
        // 4294967295, not the Int -1. The CoolGray ramp runs from step 1 to step 13 with one entry
        // per step.
        colorMap[PaletteTone.CoolGray1] = ColorTokens(ColorUtils.fromArgb(0xFFFFFFFF))
        colorMap[PaletteTone.CoolGray2] = ColorTokens(ColorUtils.fromArgb(0xFFF9F9FA))
        colorMap[PaletteTone.CoolGray3] = ColorTokens(ColorUtils.fromArgb(0xFFF2F2F3))
        colorMap[PaletteTone.CoolGray4] = ColorTokens(ColorUtils.fromArgb(0xFFE9EAEC))
        colorMap[PaletteTone.CoolGray5] = ColorTokens(ColorUtils.fromArgb(0xFFD9DBDD))
        colorMap[PaletteTone.CoolGray6] = ColorTokens(ColorUtils.fromArgb(0xFFC4C6CA))
        colorMap[PaletteTone.CoolGray7] = ColorTokens(ColorUtils.fromArgb(0xFFABADB0))
        colorMap[PaletteTone.CoolGray8] = ColorTokens(ColorUtils.fromArgb(0xFF919297))
        colorMap[PaletteTone.CoolGray9] = ColorTokens(ColorUtils.fromArgb(0xFF6B6D70))
        colorMap[PaletteTone.CoolGray10] = ColorTokens(ColorUtils.fromArgb(0xFF4E5356))
        colorMap[PaletteTone.CoolGray11] = ColorTokens(ColorUtils.fromArgb(0xFF3E4041))
        colorMap[PaletteTone.CoolGray12] = ColorTokens(ColorUtils.fromArgb(0xFF292C2E))
        colorMap[PaletteTone.CoolGray13] = ColorTokens(ColorUtils.fromArgb(0xFF070808))

        // WarmGray also has thirteen steps. Its step 1 uses the same literal as CoolGray1, and
        // from step 2 onward each of its literals differs from the CoolGray literal of the same
        // number.
        colorMap[PaletteTone.WarmGray1] = ColorTokens(ColorUtils.fromArgb(0xFFFFFFFF))
        colorMap[PaletteTone.WarmGray2] = ColorTokens(ColorUtils.fromArgb(0xFFFAFAF9))
        colorMap[PaletteTone.WarmGray3] = ColorTokens(ColorUtils.fromArgb(0xFFF3F2F2))
        colorMap[PaletteTone.WarmGray4] = ColorTokens(ColorUtils.fromArgb(0xFFECEBEA))
        colorMap[PaletteTone.WarmGray5] = ColorTokens(ColorUtils.fromArgb(0xFFDDDBDA))
        colorMap[PaletteTone.WarmGray6] = ColorTokens(ColorUtils.fromArgb(0xFFC9C7C5))
        colorMap[PaletteTone.WarmGray7] = ColorTokens(ColorUtils.fromArgb(0xFFB0ADAB))
        colorMap[PaletteTone.WarmGray8] = ColorTokens(ColorUtils.fromArgb(0xFF969492))
        colorMap[PaletteTone.WarmGray9] = ColorTokens(ColorUtils.fromArgb(0xFF706E6B))
        colorMap[PaletteTone.WarmGray10] = ColorTokens(ColorUtils.fromArgb(0xFF514F4D))
        colorMap[PaletteTone.WarmGray11] = ColorTokens(ColorUtils.fromArgb(0xFF3E3E3C))
        colorMap[PaletteTone.WarmGray12] = ColorTokens(ColorUtils.fromArgb(0xFF2B2826))
        colorMap[PaletteTone.WarmGray13] = ColorTokens(ColorUtils.fromArgb(0xFF080707))

        // Gray1 through Gray13 pass the same literals as WarmGray1 through WarmGray13, step for
        // step, so each Gray tone and the WarmGray tone of the same number resolve to equal
        // values. Each entry is still set by its own put, so editing one ramp leaves the other
        // unchanged.
        colorMap[PaletteTone.Gray1] = ColorTokens(ColorUtils.fromArgb(0xFFFFFFFF))
        colorMap[PaletteTone.Gray2] = ColorTokens(ColorUtils.fromArgb(0xFFFAFAF9))
        colorMap[PaletteTone.Gray3] = ColorTokens(ColorUtils.fromArgb(0xFFF3F2F2))
        colorMap[PaletteTone.Gray4] = ColorTokens(ColorUtils.fromArgb(0xFFECEBEA))
        colorMap[PaletteTone.Gray5] = ColorTokens(ColorUtils.fromArgb(0xFFDDDBDA))
        colorMap[PaletteTone.Gray6] = ColorTokens(ColorUtils.fromArgb(0xFFC9C7C5))
        colorMap[PaletteTone.Gray7] = ColorTokens(ColorUtils.fromArgb(0xFFB0ADAB))
        colorMap[PaletteTone.Gray8] = ColorTokens(ColorUtils.fromArgb(0xFF969492))
        colorMap[PaletteTone.Gray9] = ColorTokens(ColorUtils.fromArgb(0xFF706E6B))
        colorMap[PaletteTone.Gray10] = ColorTokens(ColorUtils.fromArgb(0xFF514F4D))
        colorMap[PaletteTone.Gray11] = ColorTokens(ColorUtils.fromArgb(0xFF3E3E3C))
        colorMap[PaletteTone.Gray12] = ColorTokens(ColorUtils.fromArgb(0xFF2B2826))
        colorMap[PaletteTone.Gray13] = ColorTokens(ColorUtils.fromArgb(0xFF080707))

        // All nine DarkGrayTransparent tones share the first three arguments 8, 7, 7 and differ
        // only in the fourth. That fourth argument equals the name's percentage of 255 with the
        // fraction dropped: 10 percent is 25.5, passed as 25; 50 percent is 127.5, passed as 127;
        // 20 percent is exactly 51.
        colorMap[PaletteTone.DarkGrayTransparent10] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 25))
        colorMap[PaletteTone.DarkGrayTransparent20] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 51))
        colorMap[PaletteTone.DarkGrayTransparent30] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 76))
        colorMap[PaletteTone.DarkGrayTransparent40] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 102))
        colorMap[PaletteTone.DarkGrayTransparent50] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 127))
        colorMap[PaletteTone.DarkGrayTransparent60] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 153))
        colorMap[PaletteTone.DarkGrayTransparent70] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 178))
        colorMap[PaletteTone.DarkGrayTransparent80] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 204))
        colorMap[PaletteTone.DarkGrayTransparent90] =
            ColorTokens(ColorUtils.fromRgba(8, 7, 7, 229))

        // LightGrayTransparent follows the same truncated-percentage rule for the fourth argument
        // but uses 255, 255, 255 as the first three. Wherever a WhiteTransparent tone has the same
        // suffix, the two tones pass identical arguments; 70 is the one suffix here with no
        // WhiteTransparent counterpart.
        colorMap[PaletteTone.LightGrayTransparent10] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 25))
        colorMap[PaletteTone.LightGrayTransparent20] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 51))
        colorMap[PaletteTone.LightGrayTransparent30] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 76))
        colorMap[PaletteTone.LightGrayTransparent40] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 102))
        colorMap[PaletteTone.LightGrayTransparent50] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 127))
        colorMap[PaletteTone.LightGrayTransparent60] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 153))
        colorMap[PaletteTone.LightGrayTransparent70] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 178))
        colorMap[PaletteTone.LightGrayTransparent80] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 204))
        colorMap[PaletteTone.LightGrayTransparent90] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 229))

        // White uses the same literal as CoolGray1, WarmGray1, Gray1 and Neutral100, so all five
        // resolve to equal values.
        colorMap[PaletteTone.White] = ColorTokens(ColorUtils.fromArgb(0xFFFFFFFF))
        // WhiteTransparent has eleven steps with irregular suffixes, and the truncation rule still
        // holds for each one: 15 percent of 255 is 38.25, passed as 38; 75 percent is 191.25,
        // passed as 191; 97 percent is 247.35, passed as 247.
        colorMap[PaletteTone.WhiteTransparent10] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 25))
        colorMap[PaletteTone.WhiteTransparent15] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 38))
        colorMap[PaletteTone.WhiteTransparent20] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 51))
        colorMap[PaletteTone.WhiteTransparent30] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 76))
        colorMap[PaletteTone.WhiteTransparent40] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 102))
        colorMap[PaletteTone.WhiteTransparent50] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 127))
        colorMap[PaletteTone.WhiteTransparent60] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 153))
        colorMap[PaletteTone.WhiteTransparent75] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 191))
        colorMap[PaletteTone.WhiteTransparent80] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 204))
        colorMap[PaletteTone.WhiteTransparent90] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 229))
        colorMap[PaletteTone.WhiteTransparent97] =
            ColorTokens(ColorUtils.fromRgba(255, 255, 255, 247))

        // Black passes the same literal as Neutral00, so the two tones resolve to equal values.
        colorMap[PaletteTone.Black] = ColorTokens(ColorUtils.fromArgb(0xFF000000))
        // BlackTransparent has thirteen steps on 0, 0, 0 and keeps the same truncated-percentage
        // rule: 5 percent is 12.75, passed as 12; 7 percent is 17.85, passed as 17; 16 percent is
        // 40.8, passed as 40; 24 percent is 61.2, passed as 61.
        colorMap[PaletteTone.BlackTransparent05] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 12))
        colorMap[PaletteTone.BlackTransparent07] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 17))
        colorMap[PaletteTone.BlackTransparent10] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 25))
        colorMap[PaletteTone.BlackTransparent16] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 40))
        colorMap[PaletteTone.BlackTransparent20] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 51))
        colorMap[PaletteTone.BlackTransparent24] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 61))
        colorMap[PaletteTone.BlackTransparent30] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 76))
        colorMap[PaletteTone.BlackTransparent40] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 102))
        colorMap[PaletteTone.BlackTransparent50] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 127))
        colorMap[PaletteTone.BlackTransparent60] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 153))
        colorMap[PaletteTone.BlackTransparent70] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 178))
        colorMap[PaletteTone.BlackTransparent80] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 204))
        colorMap[PaletteTone.BlackTransparent90] =
            ColorTokens(ColorUtils.fromRgba(0, 0, 0, 229))

        // Blue and each hue ramp after it, through Yellow, has twelve steps with suffixes 10, 15,
        // 20, 30, 40, 50, 60, 65, 70, 80, 90 and 95. Every step is set through fromArgb with a
        // 0xFF-prefixed literal.
        colorMap[PaletteTone.Blue10] = ColorTokens(ColorUtils.fromArgb(0xFF001639))
        colorMap[PaletteTone.Blue15] = ColorTokens(ColorUtils.fromArgb(0xFF03234D))
        colorMap[PaletteTone.Blue20] = ColorTokens(ColorUtils.fromArgb(0xFF032D60))
        colorMap[PaletteTone.Blue30] = ColorTokens(ColorUtils.fromArgb(0xFF014486))
        colorMap[PaletteTone.Blue40] = ColorTokens(ColorUtils.fromArgb(0xFF0B5CAB))
        colorMap[PaletteTone.Blue50] = ColorTokens(ColorUtils.fromArgb(0xFF0176D3))
        colorMap[PaletteTone.Blue60] = ColorTokens(ColorUtils.fromArgb(0xFF1B96FF))
        colorMap[PaletteTone.Blue65] = ColorTokens(ColorUtils.fromArgb(0xFF57A3FD))
        colorMap[PaletteTone.Blue70] = ColorTokens(ColorUtils.fromArgb(0xFF78B0FD))
        colorMap[PaletteTone.Blue80] = ColorTokens(ColorUtils.fromArgb(0xFFAACBFF))
        colorMap[PaletteTone.Blue90] = ColorTokens(ColorUtils.fromArgb(0xFFD8E6FE))
        colorMap[PaletteTone.Blue95] = ColorTokens(ColorUtils.fromArgb(0xFFEEF4FF))

        colorMap[PaletteTone.CloudBlue10] = ColorTokens(ColorUtils.fromArgb(0xFF001A28))
        colorMap[PaletteTone.CloudBlue15] = ColorTokens(ColorUtils.fromArgb(0xFF0A2636))
        colorMap[PaletteTone.CloudBlue20] = ColorTokens(ColorUtils.fromArgb(0xFF023248))
        colorMap[PaletteTone.CloudBlue30] = ColorTokens(ColorUtils.fromArgb(0xFF084968))
        colorMap[PaletteTone.CloudBlue40] = ColorTokens(ColorUtils.fromArgb(0xFF05628A))
        colorMap[PaletteTone.CloudBlue50] = ColorTokens(ColorUtils.fromArgb(0xFF107CAD))
        colorMap[PaletteTone.CloudBlue60] = ColorTokens(ColorUtils.fromArgb(0xFF0D9DDA))
        colorMap[PaletteTone.CloudBlue65] = ColorTokens(ColorUtils.fromArgb(0xFF08ABED))
        colorMap[PaletteTone.CloudBlue70] = ColorTokens(ColorUtils.fromArgb(0xFF1AB9FF))
        colorMap[PaletteTone.CloudBlue80] = ColorTokens(ColorUtils.fromArgb(0xFF90D0FE))
        colorMap[PaletteTone.CloudBlue90] = ColorTokens(ColorUtils.fromArgb(0xFFCFE9FE))
        colorMap[PaletteTone.CloudBlue95] = ColorTokens(ColorUtils.fromArgb(0xFFEAF5FE))

        // Green10 passes the same literal as Teal10 further down, so those two tones resolve to
        // equal values.
        colorMap[PaletteTone.Green10] = ColorTokens(ColorUtils.fromArgb(0xFF071B12))
        colorMap[PaletteTone.Green15] = ColorTokens(ColorUtils.fromArgb(0xFF0C2912))
        colorMap[PaletteTone.Green20] = ColorTokens(ColorUtils.fromArgb(0xFF1C3326))
        colorMap[PaletteTone.Green30] = ColorTokens(ColorUtils.fromArgb(0xFF194E31))
        colorMap[PaletteTone.Green40] = ColorTokens(ColorUtils.fromArgb(0xFF396547))
        colorMap[PaletteTone.Green50] = ColorTokens(ColorUtils.fromArgb(0xFF2E844A))
        colorMap[PaletteTone.Green60] = ColorTokens(ColorUtils.fromArgb(0xFF3BA755))
        colorMap[PaletteTone.Green65] = ColorTokens(ColorUtils.fromArgb(0xFF41B658))
        colorMap[PaletteTone.Green70] = ColorTokens(ColorUtils.fromArgb(0xFF45C65A))
        colorMap[PaletteTone.Green80] = ColorTokens(ColorUtils.fromArgb(0xFF91DB8B))
        colorMap[PaletteTone.Green90] = ColorTokens(ColorUtils.fromArgb(0xFFCDEFC4))
        colorMap[PaletteTone.Green95] = ColorTokens(ColorUtils.fromArgb(0xFFEBF7E6))

        // HotOrange10 passes the same literal as Yellow10 further down, so those two tones resolve
        // to equal values.
        colorMap[PaletteTone.HotOrange10] = ColorTokens(ColorUtils.fromArgb(0xFF281202))
        colorMap[PaletteTone.HotOrange15] = ColorTokens(ColorUtils.fromArgb(0xFF421604))
        colorMap[PaletteTone.HotOrange20] = ColorTokens(ColorUtils.fromArgb(0xFF4A2413))
        colorMap[PaletteTone.HotOrange30] = ColorTokens(ColorUtils.fromArgb(0xFF7E2600))
        colorMap[PaletteTone.HotOrange40] = ColorTokens(ColorUtils.fromArgb(0xFFAA3001))
        colorMap[PaletteTone.HotOrange50] = ColorTokens(ColorUtils.fromArgb(0xFFD83A00))
        colorMap[PaletteTone.HotOrange60] = ColorTokens(ColorUtils.fromArgb(0xFFFF5D2D))
        colorMap[PaletteTone.HotOrange65] = ColorTokens(ColorUtils.fromArgb(0xFFFF784F))
        colorMap[PaletteTone.HotOrange70] = ColorTokens(ColorUtils.fromArgb(0xFFFF906E))
        colorMap[PaletteTone.HotOrange80] = ColorTokens(ColorUtils.fromArgb(0xFFFEB9A5))
        colorMap[PaletteTone.HotOrange90] = ColorTokens(ColorUtils.fromArgb(0xFFFFDED5))
        colorMap[PaletteTone.HotOrange95] = ColorTokens(ColorUtils.fromArgb(0xFFFEF1ED))

        colorMap[PaletteTone.Indigo10] = ColorTokens(ColorUtils.fromArgb(0xFF200647))
        colorMap[PaletteTone.Indigo15] = ColorTokens(ColorUtils.fromArgb(0xFF1F0974))
        colorMap[PaletteTone.Indigo20] = ColorTokens(ColorUtils.fromArgb(0xFF321D71))
        colorMap[PaletteTone.Indigo30] = ColorTokens(ColorUtils.fromArgb(0xFF2F2CB7))
        colorMap[PaletteTone.Indigo40] = ColorTokens(ColorUtils.fromArgb(0xFF3A49DA))
        colorMap[PaletteTone.Indigo50] = ColorTokens(ColorUtils.fromArgb(0xFF5867E8))
        colorMap[PaletteTone.Indigo60] = ColorTokens(ColorUtils.fromArgb(0xFF7F8CED))
        colorMap[PaletteTone.Indigo65] = ColorTokens(ColorUtils.fromArgb(0xFF8E9BEF))
        colorMap[PaletteTone.Indigo70] = ColorTokens(ColorUtils.fromArgb(0xFF9EA9F1))
        colorMap[PaletteTone.Indigo80] = ColorTokens(ColorUtils.fromArgb(0xFFBEC7F6))
        colorMap[PaletteTone.Indigo90] = ColorTokens(ColorUtils.fromArgb(0xFFE0E5F8))
        colorMap[PaletteTone.Indigo95] = ColorTokens(ColorUtils.fromArgb(0xFFF1F3FB))

        // Each PaletteTone key is written exactly once in this method, and the writes do not
        // depend on one another. Reordering entries or whole ramps therefore leaves the final map
        // unchanged.
        colorMap[PaletteTone.Orange10] = ColorTokens(ColorUtils.fromArgb(0xFF201600))
        colorMap[PaletteTone.Orange15] = ColorTokens(ColorUtils.fromArgb(0xFF371E03))
        colorMap[PaletteTone.Orange20] = ColorTokens(ColorUtils.fromArgb(0xFF3E2B02))
        colorMap[PaletteTone.Orange30] = ColorTokens(ColorUtils.fromArgb(0xFF5F3E02))
        colorMap[PaletteTone.Orange40] = ColorTokens(ColorUtils.fromArgb(0xFF825101))
        colorMap[PaletteTone.Orange50] = ColorTokens(ColorUtils.fromArgb(0xFFA96404))
        colorMap[PaletteTone.Orange60] = ColorTokens(ColorUtils.fromArgb(0xFFDD7A01))
        colorMap[PaletteTone.Orange65] = ColorTokens(ColorUtils.fromArgb(0xFFF38303))
        colorMap[PaletteTone.Orange70] = ColorTokens(ColorUtils.fromArgb(0xFFFE9339))
        colorMap[PaletteTone.Orange80] = ColorTokens(ColorUtils.fromArgb(0xFFFFBA90))
        colorMap[PaletteTone.Orange90] = ColorTokens(ColorUtils.fromArgb(0xFFFEDFD0))
        colorMap[PaletteTone.Orange95] = ColorTokens(ColorUtils.fromArgb(0xFFFFF1EA))

        colorMap[PaletteTone.Pink10] = ColorTokens(ColorUtils.fromArgb(0xFF370114))
        colorMap[PaletteTone.Pink15] = ColorTokens(ColorUtils.fromArgb(0xFF4B0620))
        colorMap[PaletteTone.Pink20] = ColorTokens(ColorUtils.fromArgb(0xFF61022A))
        colorMap[PaletteTone.Pink30] = ColorTokens(ColorUtils.fromArgb(0xFF8A033E))
        colorMap[PaletteTone.Pink40] = ColorTokens(ColorUtils.fromArgb(0xFFB60554))
        colorMap[PaletteTone.Pink50] = ColorTokens(ColorUtils.fromArgb(0xFFE3066A))
        colorMap[PaletteTone.Pink60] = ColorTokens(ColorUtils.fromArgb(0xFFFF538A))
        colorMap[PaletteTone.Pink65] = ColorTokens(ColorUtils.fromArgb(0xFFFE7298))
        colorMap[PaletteTone.Pink70] = ColorTokens(ColorUtils.fromArgb(0xFFFE8AA7))
        colorMap[PaletteTone.Pink80] = ColorTokens(ColorUtils.fromArgb(0xFFFDB6C5))
        colorMap[PaletteTone.Pink90] = ColorTokens(ColorUtils.fromArgb(0xFFFDDDE3))
        colorMap[PaletteTone.Pink95] = ColorTokens(ColorUtils.fromArgb(0xFFFEF0F3))

        // The numeric suffix exists only in the enum constant's name, and nothing in this class
        // computes a color from it. A new step needs both its own PaletteTone constant and its own
        // put in this method; otherwise it keeps the placeholder.
        colorMap[PaletteTone.Purple10] = ColorTokens(ColorUtils.fromArgb(0xFF240643))
        colorMap[PaletteTone.Purple15] = ColorTokens(ColorUtils.fromArgb(0xFF300B60))
        colorMap[PaletteTone.Purple20] = ColorTokens(ColorUtils.fromArgb(0xFF401075))
        colorMap[PaletteTone.Purple30] = ColorTokens(ColorUtils.fromArgb(0xFF5A1BA9))
        colorMap[PaletteTone.Purple40] = ColorTokens(ColorUtils.fromArgb(0xFF7526E3))
        colorMap[PaletteTone.Purple50] = ColorTokens(ColorUtils.fromArgb(0xFF9050E9))
        colorMap[PaletteTone.Purple60] = ColorTokens(ColorUtils.fromArgb(0xFFAD7BEE))
        colorMap[PaletteTone.Purple65] = ColorTokens(ColorUtils.fromArgb(0xFFB78DEF))
        colorMap[PaletteTone.Purple70] = ColorTokens(ColorUtils.fromArgb(0xFFC29EF1))
        colorMap[PaletteTone.Purple80] = ColorTokens(ColorUtils.fromArgb(0xFFD7BFF2))
        colorMap[PaletteTone.Purple90] = ColorTokens(ColorUtils.fromArgb(0xFFECE1F9))
        colorMap[PaletteTone.Purple95] = ColorTokens(ColorUtils.fromArgb(0xFFF6F2FB))

        colorMap[PaletteTone.Red10] = ColorTokens(ColorUtils.fromArgb(0xFF300C01))
        colorMap[PaletteTone.Red15] = ColorTokens(ColorUtils.fromArgb(0xFF4A0C04))
        colorMap[PaletteTone.Red20] = ColorTokens(ColorUtils.fromArgb(0xFF640103))
        colorMap[PaletteTone.Red30] = ColorTokens(ColorUtils.fromArgb(0xFF8E030F))
        colorMap[PaletteTone.Red40] = ColorTokens(ColorUtils.fromArgb(0xFFBA0517))
        colorMap[PaletteTone.Red50] = ColorTokens(ColorUtils.fromArgb(0xFFEA001E))
        colorMap[PaletteTone.Red60] = ColorTokens(ColorUtils.fromArgb(0xFFFE5C4C))
        colorMap[PaletteTone.Red65] = ColorTokens(ColorUtils.fromArgb(0xFFFE7765))
        colorMap[PaletteTone.Red70] = ColorTokens(ColorUtils.fromArgb(0xFFFE8F7D))
        colorMap[PaletteTone.Red80] = ColorTokens(ColorUtils.fromArgb(0xFFFEB8AB))
        colorMap[PaletteTone.Red90] = ColorTokens(ColorUtils.fromArgb(0xFFFEDED8))
        colorMap[PaletteTone.Red95] = ColorTokens(ColorUtils.fromArgb(0xFFFEF1EE))

        // Teal10 repeats the literal used for Green10.
        colorMap[PaletteTone.Teal10] = ColorTokens(ColorUtils.fromArgb(0xFF071B12))
        colorMap[PaletteTone.Teal15] = ColorTokens(ColorUtils.fromArgb(0xFF072825))
        colorMap[PaletteTone.Teal20] = ColorTokens(ColorUtils.fromArgb(0xFF023434))
        colorMap[PaletteTone.Teal30] = ColorTokens(ColorUtils.fromArgb(0xFF024D4C))
        colorMap[PaletteTone.Teal40] = ColorTokens(ColorUtils.fromArgb(0xFF056764))
        colorMap[PaletteTone.Teal50] = ColorTokens(ColorUtils.fromArgb(0xFF0B827C))
        colorMap[PaletteTone.Teal60] = ColorTokens(ColorUtils.fromArgb(0xFF06A59A))
        colorMap[PaletteTone.Teal65] = ColorTokens(ColorUtils.fromArgb(0xFF03B4A7))
        colorMap[PaletteTone.Teal70] = ColorTokens(ColorUtils.fromArgb(0xFF01C3B3))
        colorMap[PaletteTone.Teal80] = ColorTokens(ColorUtils.fromArgb(0xFF04E1CB))
        colorMap[PaletteTone.Teal90] = ColorTokens(ColorUtils.fromArgb(0xFFACF3E4))
        colorMap[PaletteTone.Teal95] = ColorTokens(ColorUtils.fromArgb(0xFFDEF9F3))

        colorMap[PaletteTone.Violet10] = ColorTokens(ColorUtils.fromArgb(0xFF2E0039))
        colorMap[PaletteTone.Violet15] = ColorTokens(ColorUtils.fromArgb(0xFF3D0157))
        colorMap[PaletteTone.Violet20] = ColorTokens(ColorUtils.fromArgb(0xFF481A54))
        colorMap[PaletteTone.Violet30] = ColorTokens(ColorUtils.fromArgb(0xFF730394))
        colorMap[PaletteTone.Violet40] = ColorTokens(ColorUtils.fromArgb(0xFF9602C7))
        colorMap[PaletteTone.Violet50] = ColorTokens(ColorUtils.fromArgb(0xFFBA01FF))
        colorMap[PaletteTone.Violet60] = ColorTokens(ColorUtils.fromArgb(0xFFCB65FF))
        colorMap[PaletteTone.Violet65] = ColorTokens(ColorUtils.fromArgb(0xFFD17DFE))
        colorMap[PaletteTone.Violet70] = ColorTokens(ColorUtils.fromArgb(0xFFD892FE))
        colorMap[PaletteTone.Violet80] = ColorTokens(ColorUtils.fromArgb(0xFFE5B9FE))
        colorMap[PaletteTone.Violet90] = ColorTokens(ColorUtils.fromArgb(0xFFF2DEFE))
        colorMap[PaletteTone.Violet95] = ColorTokens(ColorUtils.fromArgb(0xFFF9F0FF))

        // Yellow10 repeats the literal used for HotOrange10.
        colorMap[PaletteTone.Yellow10] = ColorTokens(ColorUtils.fromArgb(0xFF281202))
        colorMap[PaletteTone.Yellow15] = ColorTokens(ColorUtils.fromArgb(0xFF2E2204))
        colorMap[PaletteTone.Yellow20] = ColorTokens(ColorUtils.fromArgb(0xFF4F2100))
        colorMap[PaletteTone.Yellow30] = ColorTokens(ColorUtils.fromArgb(0xFF6F3400))
        colorMap[PaletteTone.Yellow40] = ColorTokens(ColorUtils.fromArgb(0xFF8C4B02))
        colorMap[PaletteTone.Yellow50] = ColorTokens(ColorUtils.fromArgb(0xFFA86403))
        colorMap[PaletteTone.Yellow60] = ColorTokens(ColorUtils.fromArgb(0xFFCA8501))
        colorMap[PaletteTone.Yellow65] = ColorTokens(ColorUtils.fromArgb(0xFFD79304))
        colorMap[PaletteTone.Yellow70] = ColorTokens(ColorUtils.fromArgb(0xFFE4A201))
        colorMap[PaletteTone.Yellow80] = ColorTokens(ColorUtils.fromArgb(0xFFFCC003))
        colorMap[PaletteTone.Yellow90] = ColorTokens(ColorUtils.fromArgb(0xFFF9E3B6))
        colorMap[PaletteTone.Yellow95] = ColorTokens(ColorUtils.fromArgb(0xFFFBF3E0))

        // Neutral is the only ramp here with fourteen steps, adding 00 and 100 around the usual
        // twelve suffixes. Each entry is split over two lines but is built the same way as the hue
        // ramps.
        colorMap[PaletteTone.Neutral00] =
            ColorTokens(ColorUtils.fromArgb(0xFF000000))

        colorMap[PaletteTone.Neutral10] =
            ColorTokens(ColorUtils.fromArgb(0xFF181818))

        colorMap[PaletteTone.Neutral15] =
            ColorTokens(ColorUtils.fromArgb(0xFF242424))

        colorMap[PaletteTone.Neutral20] =
            ColorTokens(ColorUtils.fromArgb(0xFF2E2E2E))

        colorMap[PaletteTone.Neutral30] =
            ColorTokens(ColorUtils.fromArgb(0xFF444444))

        colorMap[PaletteTone.Neutral40] =
            ColorTokens(ColorUtils.fromArgb(0xFF5C5C5C))

        colorMap[PaletteTone.Neutral50] =
            ColorTokens(ColorUtils.fromArgb(0xFF747474))

        colorMap[PaletteTone.Neutral60] =
            ColorTokens(ColorUtils.fromArgb(0xFF939393))

        colorMap[PaletteTone.Neutral65] =
            ColorTokens(ColorUtils.fromArgb(0xFFA0A0A0))

        colorMap[PaletteTone.Neutral70] =
            ColorTokens(ColorUtils.fromArgb(0xFFAEAEAE))

        colorMap[PaletteTone.Neutral80] =
            ColorTokens(ColorUtils.fromArgb(0xFFC9C9C9))

        colorMap[PaletteTone.Neutral90] =
            ColorTokens(ColorUtils.fromArgb(0xFFE5E5E5))

        colorMap[PaletteTone.Neutral95] =
            ColorTokens(ColorUtils.fromArgb(0xFFF3F3F3))

        // This is the last entry written. Once populate returns, every tone named above maps to
        // its fixed value, and every PaletteTone constant not named in this method still holds the
        // placeholder from construction.
        colorMap[PaletteTone.Neutral100] =
            ColorTokens(ColorUtils.fromArgb(0xFFFFFFFF))
    }

    // Falls back to the unspecified color when a tone has no entry.
    fun getColor(sldsColor: PaletteTone): Color {
        // The elvis branch runs only when get returns null, which here means the tone's entry was
        // removed through the public map. A tone still holding its placeholder takes the first
        // branch and yields the same unspecified value either way. Color(ULong) uses the given
        // bits directly as its packed value without conversion, so the value ColorUtils produced
        // must already be in that packed form to render as intended.
        return Color((colorMap[sldsColor]?.value ?: ColorTokens.unspecified).toULong())
    }
}

/*
 * Holds one ColorScheme, built once on first access of the object from 29 palette colors.
 * themedContent passes that same scheme, two nulls and the caller's content lambda to A2_2.a. The
 * init block makes a second call with the High and Alt colors when the object is first
 * initialised.
 */
package ui.colors

import androidx.compose.material3.A2_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Y
import androidx.compose.runtime.Composable
import app.compose.lambdas4.ComposableLambda

object ComposeIconButton {
    /**
     * Arguments are positional, so their order, not the letter suffixes, decides which slot each
     * color fills; for example, colorHighA is the twentieth argument, between colorLowV and
     * colorLowY.
     */
    val colorScheme: ColorScheme = Y.f(
        ColorPalette.colorLowA,
        ColorPalette.colorLowB,
        ColorPalette.colorLowC,
        ColorPalette.colorLowD,
        ColorPalette.colorLowZ,
        ColorPalette.colorLowE,
        ColorPalette.colorLowF,
        ColorPalette.colorLowG,
        ColorPalette.colorLowH,
        ColorPalette.colorLowI,
        ColorPalette.colorLowJ,
        ColorPalette.colorLowK,
        ColorPalette.colorLowL,
        ColorPalette.colorLowQ,
        ColorPalette.colorLowR,
        ColorPalette.colorLowS,
        ColorPalette.colorLowT,
        ColorPalette.colorLowU,
        ColorPalette.colorLowV,
        ColorPalette.colorHighA,
        ColorPalette.colorLowY,
        ColorPalette.colorLowX,
        ColorPalette.colorLowM,
        ColorPalette.colorLowO,
        ColorPalette.colorLowN,
        ColorPalette.colorLowP,
        ColorPalette.colorLowW,
        ColorPalette.colorHighB,
        ColorPalette.colorHighC
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this call runs
     * once, after colorScheme is assigned. It also passes 29 colors.
     */
    init {
        // The second scheme is built but its result is not kept.
        Y.c(
            ColorPalette.colorHighD,
            ColorPalette.colorHighE,
            ColorPalette.colorHighF,
            ColorPalette.colorHighG,
            ColorPalette.colorAltC,
            ColorPalette.colorHighH,
            ColorPalette.colorHighI,
            ColorPalette.colorHighJ,
            ColorPalette.colorHighK,
            ColorPalette.colorHighL,
            ColorPalette.colorHighM,
            ColorPalette.colorHighN,
            ColorPalette.colorHighO,
            ColorPalette.colorHighT,
            ColorPalette.colorHighU,
            ColorPalette.colorHighV,
            ColorPalette.colorHighW,
            ColorPalette.colorHighX,
            ColorPalette.colorHighY,
            ColorPalette.colorAltD,
            ColorPalette.colorAltB,
            ColorPalette.colorAltA,
            ColorPalette.colorHighP,
            ColorPalette.colorHighR,
            ColorPalette.colorHighQ,
            ColorPalette.colorHighS,
            ColorPalette.colorHighZ,
            ColorPalette.colorAltE,
            ColorPalette.colorAltF
        )
    }

    /**
     * Every call reuses the single colorScheme built above, so recompositions never construct a
     * new scheme.
     */
    @Composable
    fun themedContent(content: ComposableLambda) {
        A2_2.a(colorScheme, null, null, content)
    }
}

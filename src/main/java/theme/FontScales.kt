package theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the theme typography.
 *
 * [titlesFontScale4Regular] is accepted by the constructor but not kept.
 */
abstract class FontScales(
	val bodyFontScaleNeg1Regular: TextStyle,
	val bodyFontScaleBaseSemibold: TextStyle,
	val bodyFontScaleBaseRegular: TextStyle,
	val bodyFontScale1Semibold: TextStyle,
	val bodyFontScale1Regular: TextStyle,
	val bodyFontScale2Semibold: TextStyle,
	val bodyFontScale2Regular: TextStyle,
	val titlesFontScale3Semibold: TextStyle,
	val titlesFontScale3Regular: TextStyle,
	val titlesFontScale4Semibold: TextStyle,
	titlesFontScale4Regular: TextStyle,
	val titlesFontScale5Regular: TextStyle
){
}

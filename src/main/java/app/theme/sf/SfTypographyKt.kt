/*
 * Publishes an SfTypography through a static composition local and maps each ContentSlot to the
 * matching style of the current typography. With no provider, the styles come from
 * DefaultTypographyFactory.
 */
package app.theme.sf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSfTypography = staticCompositionLocalOf(DefaultTypographyFactory)

@Composable
@ReadOnlyComposable
fun ContentSlot.getTextStyle(): TextStyle {
    // The typography is read once, then indexed by the when. The when has no else, so it compiles
    // only while every ContentSlot case has a branch.
    val typography = LocalSfTypography.current
    return when (this) {
        ContentSlot.SectionSemiBold -> typography.sectionSemiBold
        ContentSlot.Section -> typography.section
        ContentSlot.TitleSemiBold -> typography.titleSemiBold
        ContentSlot.Title -> typography.title
        ContentSlot.BodySemiBold -> typography.bodySemiBold
        ContentSlot.Body -> typography.body
        ContentSlot.LabelSemiBold -> typography.labelSemiBold
        ContentSlot.Label -> typography.label
        ContentSlot.CaptionMedium -> typography.captionMedium
        ContentSlot.Caption -> typography.caption
        ContentSlot.Small -> typography.small
    }
}

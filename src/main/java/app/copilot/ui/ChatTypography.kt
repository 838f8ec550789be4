/*
 * Fixed Compose text styles for the chat screens, plus two small objects that hand out colours by
 * reading ChatColors each time they are called. None of the styles sets a colour, so text takes
 * the colour its caller adds; ModalInput, for instance, copies body with one. Several names hold
 * equal styles but are separate values, so changing one leaves the others unchanged.
 */
package app.copilot.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the assistant's chat screens.
 */
object ChatTypography {
    val actionLabel: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 17.sp)
    val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    val buttonLabel: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 17.sp)
    val groupTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
    /**
     * h and headingStyle hold the same 20sp SemiBold style, and title, headline and groupTitle
     * share the 18sp one. A change meant for every heading has to be made in each of them.
     */
    val h: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)
    val h4: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    val headingStyle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)
    val headline: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
    val label: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 17.sp)
    val labelTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 17.sp)
    val loadingTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    val primaryActionStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    val secondaryActionStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    val selectedTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    val title: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
    val utteranceTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    /**
     * The colours the chat's text styles are drawn in.
     */
    val palette: Palette = Palette

    /**
     * palette holds this same singleton, so ChatTypography.palette.labelColor() and
     * ChatTypography.Palette.labelColor() are the same call. It returns ChatColors.text at call
     * time, so it follows any change made there.
     */
    object Palette {
        fun labelColor(): Color = ChatColors.text
    }

    /**
     * The colours of the onboarding confirm button.
     */
    val confirmButton: ConfirmButtonColors = ConfirmButtonColors

    /**
     * containerColor reads ChatColors.primary at call time, so the confirm button always matches
     * whatever primary holds.
     */
    object ConfirmButtonColors {
        fun containerColor(): Color = ChatColors.primary
    }
}

/*
 * Draws a text label that acts as a button. A click anywhere on the text runs the callback and
 * shows a bounded ripple as press feedback. Its text and spacing sizes come from dimension
 * resources.
 */
package draft.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.ripple
import app.compose.ui2.Text
import androidx.compose.ui.res.dimensionResource

object LabelButton {
    @Composable
    fun show(modifier: Modifier, label: String, color: Color = Color.White, callback: () -> Unit) {
        // The dimension's numeric value is reused as sp, so a resource of 16dp gives 16sp text.
        val txtStyle = TextStyle(
                color = color,
                fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp,
                fontWeight = FontWeight.Thin,
        )
        val bg = ripple(bounded = true)
        // remember keeps one interaction source across recompositions, so the ripple follows the
        // same press state.
        val intr = remember { MutableInteractionSource() }
        // The caller's modifier comes first in the chain, and clickable is appended to it.
        Text(
                label,
                P_2.l(
                        modifier.clickable(interactionSource = intr, indication = bg, onClick = callback),
                        dimensionResource(R.dimen.slds_spacing_medium).value,
                        dimensionResource(R.dimen.slds_spacing_small).value
                ),
                style = txtStyle
        )
    }
}

/*
 * Draws a close icon aligned to the end of a full-width row. Tapping the icon dismisses the dialog
 * that DraleZoButton.DialogLocal provides. With no provider, the tap does nothing.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.compose.ui2.AppIcon
import com.salesforce.uemservice.models.UVMView
import androidx.compose.ui.res.dimensionResource

object DraleZoCloseIcon {

    @Composable
    fun renderCloseIcon(prefModifier: Modifier, view: UVMView) {
        // This is the same local the promotion button reads, so both controls close the same
        // dialog.
        val dialog = DraleZoButton.DialogLocal.current

        // The caller's modifier is applied both to this Row and to the icon inside it.
        Row(
            modifier = prefModifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Remembering the source keeps the ripple's press state across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // The ripple is bounded, so it stays within the icon's fixed square.
            AppIcon(
                painter = painterResource(R.drawable.slds_icon_utility_close),
                contentDescription = "FP_ICON_CLOSE_CONTENT_DESCRIPTION",
                modifier = prefModifier
                    .width(dimensionResource(R.dimen.drale_zo_close_icon_size))
                    .height(dimensionResource(R.dimen.drale_zo_close_icon_size))
                    .clickable(interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        onClick = {
                            dialog?.dismiss()
                        }).testTag("Feature Promotion Close Icon")
            )
        }

    }

}

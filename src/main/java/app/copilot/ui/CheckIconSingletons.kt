/*
 * Holds one shared composable lambda that draws the checkbox_tip_1 icon tinted with
 * ChatColors.iconTint and no content description.
 */
package app.copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.compose.ui2.AppIcon

public object CheckIconSingletons {
    public val checkIconComposable: @Composable () -> Unit = {
        AppIcon(
            painterResource(R.drawable.checkbox_tip_1),
            contentDescription = null,
            tint = ChatColors.iconTint,
        )
    }
}

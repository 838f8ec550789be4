package app.copilot.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.compose.ui2.AppIcon

public object ResponseIconSingletons {
    /**
     * Kept as a single lambda in an object, so every caller shares the same composable value. The
     * icon is sized to IconSizes.medium.
     */
    public val iconComposable: @Composable () -> Unit = {
        AppIcon(
            painterResource(R.drawable.checkbox_tip_1),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.medium),
            tint = ChatColors.iconTint,
        )
    }
}

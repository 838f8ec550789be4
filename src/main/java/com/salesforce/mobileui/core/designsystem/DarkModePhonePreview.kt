/*
 * Compose preview annotation that renders a 360x640 dp phone at 480 dpi with night UI mode on.
 */
package com.salesforce.mobileui.core.designsystem

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "phone (dark mode)",
    device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)

annotation class DarkModePhonePreview

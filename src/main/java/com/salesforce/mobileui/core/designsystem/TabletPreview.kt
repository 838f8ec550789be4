/*
 * Compose preview of an 800x1280 dp tablet screen at 480 dpi.
 */
package com.salesforce.mobileui.core.designsystem

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "tablet",
    device = "spec:shape=Normal,width=800,height=1280,unit=dp,dpi=480",
)
annotation class TabletPreview

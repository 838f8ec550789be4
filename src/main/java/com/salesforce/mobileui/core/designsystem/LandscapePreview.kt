/*
 * Compose preview at 640x360 dp, the phone preview's size turned sideways.
 */
package com.salesforce.mobileui.core.designsystem

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "landscape",
    device = "spec:shape=Normal,width=640,height=360,unit=dp,dpi=480",
)
internal annotation class LandscapePreview

/*
 * Compose preview of a 360x640 dp phone at 480 dpi with no uiMode set.
 */
package com.salesforce.mobileui.core.designsystem

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "phone",
    device = "spec:shape=Normal,width=360,height=640,unit=dp,dpi=480",
)
internal annotation class PhonePreview

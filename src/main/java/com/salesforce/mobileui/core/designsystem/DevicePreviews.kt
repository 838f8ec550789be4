/*
 * Combines the tablet, phone and landscape previews so one annotation renders all three.
 */
package com.salesforce.mobileui.core.designsystem

@TabletPreview
@PhonePreview
@LandscapePreview
internal annotation class DevicePreviews

/*
 * Holds the toolbar colours that Branding.readBrandingValues resolves from intent extras or
 * resources.
 */
package app.branding2

import android.content.res.ColorStateList

data class BrandingValues(
    val branded: Boolean,
    val brandingColorBright: Boolean,
    val backgroundColor: Int,
    val elevationColor: Int,
    val titleColor: Int,
    val saveButtonColor: Int,
    val colorStateList: ColorStateList?,
)

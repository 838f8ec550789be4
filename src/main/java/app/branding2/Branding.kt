/*
 * Reads toolbar branding colours from the extras of the intent that launched the activity. Where
 * an extra is missing or zero, it uses colour resources instead. The results are packed into a
 * BrandingValues, and applyBranding pushes them onto a SimpleToolbar and the status bar. Each
 * applyBranding call re-reads the intent, so nothing is cached between calls.
 */
package app.branding2

import com.salesforce.chatter.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.singleton.resolveTintResId
import app.singleton.setStatusBarTint
import app.singleton.tintWith
import com.salesforce.android.uicommon.toolbar.SimpleToolbar

internal object Branding {

    fun readBrandingValues(activity: FragmentActivity): BrandingValues {
        val intent = activity.intent
        val customBarColor = intent.getIntExtra("BrandingCustomBarColor", 0)
        // When the extra is absent the bright flag defaults to true.
        val customBrandPrimaryColorBright = intent.getBooleanExtra(
            "BrandingCustomBrandPrimaryColorBright",
            true
        )
        val customElevationColor = intent.getIntExtra("BrandingElevationColor", 0)

        // Zero is both the missing-extra default and the unbranded marker, so any bar colour whose
        // int value is 0 is treated as unbranded.
        val brand = customBarColor != 0

        val backColor = when {
            customBarColor == 0 -> activity.getColor(R.color.branding_color_2)
            else -> customBarColor
        }
        val elevation = when {
            customElevationColor == 0 -> activity.getColor(R.color.branding_color_3)
            else -> customElevationColor
        }
        // The title and save-button colours differ only in the third flag passed to
        // resolveTintResId.
        val titleColor = activity.getColor(resolveTintResId(brand, customBrandPrimaryColorBright, false, true))
        val saveButtonColor = activity.getColor(resolveTintResId(brand, customBrandPrimaryColorBright, true, true))

        // Branded and bright gives the bright list, and branded but not bright gives
        // branding_else. Unbranded gives branding_else_2 whatever the bright flag is.
        val colorStateList = when {
            brand -> {
                when {
                    customBrandPrimaryColorBright -> ContextCompat.getColorStateList(activity, R.color.branding_custom_brand_primary_color_bright)
                    else -> ContextCompat.getColorStateList(activity, R.color.branding_else)
                }
            }
            else -> ContextCompat.getColorStateList(activity, R.color.branding_else_2)
        }

        return BrandingValues(
            brand,
            customBrandPrimaryColorBright,
            backColor,
            elevation,
            titleColor,
            saveButtonColor,
            colorStateList
        )
    }

    fun applyBranding(activity: FragmentActivity, toolbar: SimpleToolbar) {
        val values = readBrandingValues(activity)
        val backgroundColor = values.backgroundColor
        toolbar.setBackgroundColor(backgroundColor)
        val navIcon = toolbar.navigationIcon
        // Only an existing navigation icon is tinted, and a null icon stays null.
        toolbar.navigationIcon =
            when {
                navIcon != null -> tintWith(activity, navIcon, values.colorStateList)
                else -> null
            }
        toolbar.primaryButtonTitleTextColor = values.saveButtonColor
        toolbar.setTitleTextColor(values.titleColor)
        toolbar.setShadowBackgroundColor(values.elevationColor)
        // The status bar gets the same colour as the toolbar background.
        setStatusBarTint(activity, backgroundColor)
    }
}

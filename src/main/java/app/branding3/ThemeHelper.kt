/*
 * Chooses how branded toolbar icons and the status bar are tinted, with night mode taking priority
 * over the custom-colour flags. Both methods branch only on isNightModeEnabled. In night mode they
 * use the theme colour or the raw bar colour; otherwise they defer to applyTint and
 * setStatusBarTint with the branding flags.
 */
package app.branding3

import android.app.Activity
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.singleton.applyTint
import app.singleton.setStatusBarTint
import app.singleton.tintWith

object ThemeHelper {

    @JvmStatic
    fun tintIcon(activity: Activity, drawable: Drawable, useCustomColor: Boolean, primaryColorIsBright: Boolean, isNightModeEnabled: Boolean): Drawable {
        return if (isNightModeEnabled) {
            tintWith(activity, drawable, ContextCompat.getColorStateList(activity, R.color.theme_color))
        } else {
            applyTint(activity, drawable, useCustomColor, primaryColorIsBright)
        }
    }

    @JvmStatic
    fun applyStatusBarBranding(barColor: Int, activity: Activity, isNightModeEnabled: Boolean) {
        if (isNightModeEnabled) {
            activity.window.statusBarColor = barColor
            val window = activity.window
            val decorView = activity.window.decorView
            // dark status bar icons over the branded bar
            WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = true
        } else {
            setStatusBarTint(activity, barColor)
        }
    }
}

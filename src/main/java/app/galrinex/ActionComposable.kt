package app.galrinex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of a metric's action sheet (breakdown.ui.ActionSheets): the icon and the label it draws,
 * and the item that the sheet hands to its click callback.
 */
data class ActionComposable(@StringRes val labelRes: Int, @DrawableRes val icon: Int)

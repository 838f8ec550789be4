package app.list.selector

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.salesforce.easdk.R

/**
 * What an empty or failed list shows instead of its rows: an icon, a title and a subtitle on a
 * background colour. A colour of 0 stands for the status panel's default background.
 */
data class StatusMessage(
    val title: String? = null,
    @DrawableRes val iconRes: Int,
    val iconSize: Int = 0,
    @ColorRes private val color: Int = 0,
    val subtitle: String? = null
) {
    constructor(title: String?, @DrawableRes iconRes: Int, @ColorRes colorRes: Int, subtitle: String?) :
        this(title, iconRes, 0, colorRes, subtitle)

    @get:ColorRes
    val colorRes: Int
        get() = if (color != 0) color else R.color.statusUi_default_background_color
}

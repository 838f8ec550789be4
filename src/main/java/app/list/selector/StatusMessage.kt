package app.list.selector

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.salesforce.easdk.R

/**
 * What an empty or failed list shows instead of its rows: an icon, a title and a message on a
 * background colour. A colour of 0 stands for the status panel's default background.
 */
data class StatusMessage(
    val title: String? = null,
    @DrawableRes val icon: Int,
    val iconSize: Int = 0,
    @ColorRes private val color: Int = 0,
    val message: String? = null
) {
    constructor(title: String?, @DrawableRes icon: Int, @ColorRes colorRes: Int, message: String?) :
        this(title, icon, 0, colorRes, message)

    @get:DrawableRes
    val iconRes: Int
        get() = icon

    val subtitle: String?
        get() = message

    @get:ColorRes
    val colorRes: Int
        get() = if (color != 0) color else R.color.statusUi_default_background_color
}

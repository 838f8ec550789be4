/*
 * Error shown by the home list: a drawable, a message and an optional title.
 */
package app.assets.query

import androidx.annotation.DrawableRes

data class HomeListError(
    @DrawableRes val imageId: Int,
    val content: String,
    val title: String = "",
)

package ui.card

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * The one-pixel line between the rows of a card's item list.
 */
class CardDivider(context: Context) : View(context) {

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color))
    }
}

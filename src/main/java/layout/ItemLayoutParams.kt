package layout

import android.view.ViewGroup

/** Layout params that a list item sets on its own container, from a width and a height in pixels. */
class ItemLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height)

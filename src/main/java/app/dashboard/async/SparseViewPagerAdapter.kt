package app.dashboard.async

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class SparseViewPagerAdapter(
    private val pageMap: SparseArray<View>
) : PagerAdapter() {
    /**
     * Removes the page of the specified position from the element when scrolling
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        (container).removeView(item as View?)
    }

    /**
     * Get the number of elements
     */
    override fun getCount(): Int {
        return pageMap!!.size()
    }

    override fun getItemPosition(item: Any): Int {
        // Pages are found by identity in the map; a view missing from it returns -2,
        // POSITION_NONE, so the pager drops it.
        val position = pageMap.indexOfValue(item as ViewGroup)
        // -2: the page is no longer in the adapter
        return if (position == -1) -2 else position
    }

    /**
     * Add a page of the specified position to the View when scrolling
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The position is used as the SparseArray key, so keys should run 0 until count or a null
        // page is returned.
        val view: View = pageMap.get(position)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The page object is the View itself, so identity comparison is enough.
        return view === item
    }
}

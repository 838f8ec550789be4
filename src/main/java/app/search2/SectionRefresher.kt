package app.search2

import android.os.Handler
import android.os.Looper
import app.search.IncludedLayouts
import com.xwray.groupie.m_2

class SectionRefresher(listviews: MutableList<out Any?>, val section: m_2) {
    @Suppress("UNCHECKED_CAST")
    val items: ArrayList<Any?> = listviews as ArrayList<Any?>
    var binding: IncludedLayouts? = null

    /** Hands the section the list's current items again (posted after the list changes). */
    val update = Runnable { section.o(items) }

    fun refresh() {
        val items = items
        section.o(items)
        // The follow-up task runs on the main thread 100 ms after the section has been handed the
        // updated items.
        Handler(Looper.getMainLooper()).postDelayed(update, 100L)
    }
}

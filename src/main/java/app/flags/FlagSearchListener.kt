/*
 * Filters the flag list as the search text changes. Each change reloads the full flag data, keeps
 * the flags whose name contains the text ignoring case, and hands the result to the fragment's
 * adapter.
 */
package app.flags

import androidx.appcompat.widget.SearchView

import java.util.Locale

class FlagSearchListener(val owner: FlagsFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText == null) {
            return false
        }

        val flagList = owner.featureManager.getFlagData(false).toMutableList()
        val iterator = flagList.listIterator()
        while (iterator.hasNext()) {
            // An empty query matches every name, so clearing the box restores the full list.
            if (!iterator.next().name.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault()))) {
                iterator.remove()
            }
        }
        owner.adapter.flags = flagList
        owner.adapter.notifyDataSetChanged()
        return true
    }
}

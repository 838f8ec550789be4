/*
 * Forwards a list-item click to SettingsFragment.handleItemClick. Both type values lead to the
 * same call, so both adapters share one click path.
 */
package velvevex.ui

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class ItemClickListener(
    val fragment: SettingsFragment,
    val type: Int
) : OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
        if (this.type == 0) {
            fragment.handleItemClick(item)
        } else {
            fragment.handleItemClick(item)
        }
    }
}

/*
 * Routes a row tap to the holder's callback: kind 0 opens the context menu anchored on the row's
 * right icon, and any other kind reports an item click.
 */
package browse.home

import android.view.View
import com.salesforce.easdk.impl.data.home.HomeListItem

class HomeItemClickListener(val holder : HomeListViewHolder, val item : HomeListItem, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (kind) {

            0 -> holder.callback.openContextMenu(holder.binding.rightIcon, item)

            else -> holder.callback.onItemClick(item)

        }

    }

}

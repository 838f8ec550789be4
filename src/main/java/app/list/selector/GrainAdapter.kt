/*
 * Renders every row, in both the closed spinner and its drop-down, through one method. That method
 * shows the item's toString() and displays a check mark only on the row at selectedIndex.
 */
package app.list.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class GrainAdapter(context: Context, internal val items: Array<out Any>, internal var selectedIndex: Int) :
    ArrayAdapter<Any>(context, 0, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    fun createViewFromResource(index: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when given; otherwise it inflates the row without attaching it to the
        // parent.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_grain_list_item, parent, false)
        val tvLabel = view.findViewById<TextView>(R.id.tv_grain_item)
        tvLabel.text = items[index].toString()
        val check = view.findViewById<View>(R.id.v_grainCheck)
        // Rows pick up a changed selectedIndex only when they are bound again.
        check.visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
        return view
    }
}

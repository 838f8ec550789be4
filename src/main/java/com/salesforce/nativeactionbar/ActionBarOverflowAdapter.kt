/*
 * Binds a fixed list of action bar items into list-item views with a label, a colour swatch and an
 * icon, and routes taps back to the item. getView reuses a recycled view when it gets one and
 * attaches an ActionItemViewHolder2 only to freshly inflated views. It also stores the position on
 * each view so that onClick can look the item up again. A tap goes to the listener from
 * clickListenerProvider when that yields one, otherwise to the helper's handleActionClick, which
 * needs the adapter's context to be an Activity.
 */
package com.salesforce.nativeactionbar

import actionbar.ActionBarItem2
import actionbar.ActionItemViewHolder2
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.chatter.feedsdk.ActionItemProvider

class ActionBarOverflowAdapter constructor(context: Context?, private val actionBarItems: List<ActionBarItem2>,
                                           private val actionBarHelper: BaseActionBarHelper):
        ArrayAdapter<ActionBarItem2>(context!!, R.layout.action_bar_overflow_list_item, actionBarItems), View.OnClickListener, OverflowAdapter
{
    private val layoutResId = R.layout.action_bar_overflow_list_item
    var clickListenerProvider: ActionItemProvider? = null

    override fun getView(position: Int, convertView: View?,  parent: ViewGroup): View {

        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResId, null)
        }

        val actionBarItem = getItem(position) as ActionBarItem2

        // Only a freshly inflated view needs a holder; a recycled convertView already carries one
        // in its tag.
        if (convertView == null) {
            val itemName = view!!.findViewById<TextView>(R.id.action_name)
            val itemIcon = view.findViewById<SimpleDraweeView>(R.id.action_icon)
            val sideEffectColor: View = view.findViewById(R.id.side_effect_color)
            view.tag = ActionItemViewHolder2(itemName, itemIcon, sideEffectColor)
        }

        val viewHolder = view.tag as ActionItemViewHolder2
        viewHolder.actionName.text = actionBarItem.label
        val primaryColor = actionBarHelper.getColor(actionBarItem.primaryColor)
        // With no item colour the helper's primary colour is used; a malformed colour string also
        // falls back to it.
        if (primaryColor == null) {
            (viewHolder.actionBackground.background as GradientDrawable).setColor(actionBarHelper.primaryColor)
        } else {
            val color = try { Color.parseColor(primaryColor) } catch (e: IllegalArgumentException) { actionBarHelper.primaryColor }
            (viewHolder.actionBackground.background as GradientDrawable).setColor(color)
        }

        viewHolder.actionIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        viewHolder.actionIcon.setTag(actionBarItem.iconUrl)
        val iconUrl = actionBarItem.iconUrl
        if (iconUrl != null) {
            viewHolder.actionIcon.setImageURI(iconUrl)
        } else {
            // Clears any image a recycled view still shows from the item it held before.
            viewHolder.actionIcon.setImageDrawable(null)
        }

        // Recycled views are rebound to new positions, so this tag is rewritten on every call;
        // onClick reads it back as the index into actionBarItems.
        view.setTag(R.id.action_tag_id, position)
        view.setOnClickListener(this)
        return view!!
    }

    override fun onClick(v: View) {
        val index = v.getTag(R.id.action_tag_id) as Int
        val actionBarItem = actionBarItems[index]
        val clickListener = clickListenerProvider?.provide(actionBarItem)

        if (clickListener != null) {
            clickListener.onClick(actionBarItem)
        } else {
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context.
            val context = context as Activity
            // The helper gets a mutable copy of the list, not the adapter's own list.
            actionBarHelper.handleActionClick(context, actionBarItems.toMutableList(), index)
        }
    }
}

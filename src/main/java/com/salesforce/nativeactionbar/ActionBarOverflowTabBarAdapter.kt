/*
 * Binds action bar items into RecyclerView tab holders, giving each one a label, a background
 * colour, an icon, and click and focus listeners keyed by its position. onCreateViewHolder
 * inflates the tab layout into an ActionItemHolder2, and onBindViewHolder fills it from the item
 * at the given position. The helper's primaryColor is the default colour; the item's mapped colour
 * replaces it when that string parses. Items with neither an icon width nor an icon height get a
 * full-size icon on a transparent background.
 */
package com.salesforce.nativeactionbar

import actionbar.ActionBarAdapterEventObserver
import actionbar.ActionBarItem2
import actionbar.ActionBarItems
import actionbar.ActionItemHolder2 as ActionItemHolder
import actionbar.FocusChangeListener
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.chatter.feedsdk.ActionItemProvider
import io.reactivex.internal.operators.observable.w3_2
import visibility.ActionBarRowClickListener

class ActionBarOverflowTabBarAdapter(
    val context: Context?,
    val actionBarItems: List<ActionBarItem2>,
    val eventListener: ActionBarItems?,
    val actionBarHelper: BaseActionBarHelper
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OverflowAdapter {
    var clickListenerProvider: ActionItemProvider? = null
    var appServices: w3_2? = null
    var observer: ActionBarAdapterEventObserver? = null

    override fun getItemCount(): Int {
        return actionBarItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ActionItemHolder
        val actionBarItem = actionBarItems[position]
        viewHolder.actionName.text = actionBarItem.label
        val primColor = actionBarHelper.getColor(actionBarItem.primaryColor)
        // This default stays when getColor returns null or when parsing fails; a failed parse is
        // only logged.
        var intColor = actionBarHelper.primaryColor
        if (primColor != null) {
            try {
                intColor = Color.parseColor(primColor)
            } catch (e: IllegalArgumentException) {
                run {
                    Log.i("ActionBarOverflowTabBarFragmentAdapter", "Error parsing color $primColor")
                }
            }
        }
        (viewHolder.actionBackground.background as GradientDrawable).setColor(intColor)
        viewHolder.actionIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        viewHolder.actionIcon.tag = actionBarItem.iconUrl
        val iconUrl = actionBarItem.iconUrl
        if (iconUrl != null) {
            viewHolder.actionIcon.setImageURI(iconUrl)
        } else {
            viewHolder.actionIcon.setImageDrawable(null)
        }
        // This runs after the colour is set, so the transparent colour overrides it for items of
        // this kind.
        if (actionBarItem.iconWidth == null && actionBarItem.iconHeight == null) {
            viewHolder.actionIcon.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewHolder.actionIcon.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            (viewHolder.actionBackground.background as GradientDrawable).setColor(Color.TRANSPARENT)
        }
        // Taps are taken on the divider view rather than on itemView. The listener is rebuilt at
        // each bind, so it carries the position of the current binding.
        viewHolder.actionDivider.setOnClickListener(
                ActionBarRowClickListener(
                        position,
                        7,
                        this)
        )
        viewHolder.itemView.onFocusChangeListener =
            FocusChangeListener(this, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.action_bar_recycler_tab_item, viewGroup, false)
        return ActionItemHolder(view)
    }
}

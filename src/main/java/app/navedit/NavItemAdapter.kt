/*
 * Backs the navigation edit list. It holds the ordered menu items and binds each row's title,
 * icon, drag handle, accessibility move actions and optional pin button. Drag moves and
 * accessibility moves both end in onItemMove, which swaps neighbours and records the moved title
 * in draggedNames for the save event. The context is only set in onCreateViewHolder, so binding
 * and the accessibility actions that read it depend on a holder having been created first.
 */
package app.navedit

import accessibility.AccessibilityAction
import accessibility.AccessibilityActionDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.calendar.ItemMapper
import app.di3.ComponentBootstrap
import app.dispatch2.TouchDispatcher
import app.navigation.menu.LexAppMenuItem
import app.navigation.menu.ResourceHelper
import com.salesforce.android.uicommon.swipeDragHelper.ItemTouchHelperAdapterCallback
import com.salesforce.lmr.console.DispatchingClickListener
import com.salesforce.nitro.data.model.BaseLexAppItem
import app.encoding2.EventBusFactory
import report.ui.ReceiverDispatcher
import java.util.Collections

class NavItemAdapter(
    val removeCallback: (LexAppMenuItem) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapterCallback {
    lateinit var context: Context
    val items = ArrayList<LexAppMenuItem>()
    /**
     * A set of titles, so a row moved several times is recorded once; rows without a title are
     * never added.
     */
    val draggedNames = mutableSetOf<String?>()
    public var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Replaces the content. The given list is sorted in place by the ItemMapper key before it is
     * copied, so the caller's list is reordered too.
     */
    public fun setItems(items: ArrayList<LexAppMenuItem>) {
        this.items.clear()
        items.sortWith(compareBy(ItemMapper(29) as (LexAppMenuItem) -> Comparable<*>?))
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /** Takes [row] out of the list; a later save leaves it out of the app's navigation. */
    fun removeItem(row: LexAppMenuItem) {
        val position = items.indexOf(row)
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast to ItemViewHolder holds.
        val holder = holder as ItemViewHolder
        val model = items[position]
        val itemView = holder.view.apply {
            isClickable = false
        }
        holder.titleView.text = model.title
        val baseItem = model.item as BaseLexAppItem
        val iconUrl = baseItem.iconUrl
        val iconView = holder.iconView
        // Rows without an icon URL get a bundled drawable and a fixed background; which drawable
        // is used depends on whether itemType is MockCollapsable.
        if (iconUrl == null) {
            // the nav item has no icon url, so we show a pre-determined icon instead.
            val resId = if (baseItem.itemType == "MockCollapsable") R.drawable.nav_icon_2
            else R.drawable.nav_icon_3
            iconView.setImageURI(ResourceHelper.resourceUri(resId))
            iconView.setBackgroundResource(R.color.nav_color_2)
        } else {
            iconView.setImageURI(baseItem.iconUrl)
            // set the colored icon's background color (if the color is known)
            baseItem.color?.let {
                iconView.setBackgroundColor(ResourceHelper.parseColor(it))
            }
        }
        iconView.setVisibility(View.VISIBLE)
        val itemId = baseItem.id
        holder.apply {
            val dragIcon = this.dragIcon
            val objectPk = baseItem.pageReference
            // if we don't have a nav item id & the page reference is "null",
            // don't allow to drag
            if (itemId == null && objectPk != null && ("null".contentEquals(objectPk))) {
                dragIcon.setVisibility(View.GONE)
            } else {
                dragIcon.setImageResource(R.drawable.nav_icon)
                dragIcon.setContentDescription(owner.context.getString(R.string.nav_text_3))
                dragIcon.setColorFilter(owner.context.getColor(R.color.nav_color))
                dragIcon.setVisibility(View.VISIBLE)
            }
            dragIcon.setOnTouchListener(TouchDispatcher(2, owner, this))
            // The up and down actions are rebuilt on each bind around this holder, so a move reads
            // the holder's adapter position at the moment it is triggered.
            val moveUpAction = AccessibilityAction(
                owner.context.getString(R.string.nav_text_2),
                AccessibilityMoveAction(this, owner, 0),
                R.id.move_up_action
            )
            val moveDownAction = AccessibilityAction(
                owner.context.getString(R.string.nav_text),
                AccessibilityMoveAction(this, owner, 1),
                R.id.move_down_action
            )
            val actions = listOf(moveUpAction, moveDownAction)
            itemView.setAccessibilityDelegate(AccessibilityActionDelegate(actions))

            // The pin button needs all three: a MobileHome standard type, an item that is not an
            // admin item (null counts as not admin), and the MobileHomePrompt feature flag turned
            // on.
            val isMobileHome = baseItem.standardType?.contains("MobileHome") == true
            val isNotAdminNavItem = baseItem.isAdminNavItem != true

            if (isMobileHome && isNotAdminNavItem && EventBusFactory.featureManager(ComponentBootstrap.holder)
                    .flags
                    .value("MobileHomePrompt")) {
                pinButton.setVisibility(View.VISIBLE)
                pinButton.setOnClickListener(DispatchingClickListener(16, owner, model))
            } else {
                pinButton.setVisibility(View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored for binding and for the accessibility strings; each created holder overwrites it
        // with its parent's context.
        context = parent.context
        val view = LayoutInflater.from(context).inflate(
            R.layout.nav_item_adapter,
            parent,
            false
        )
        return ItemViewHolder(this, view)
    }

    override fun getItemCount(): Int = items.size
    /**
     * Swipe dismissal is ignored; rows leave the list only through removeItem.
     */
    override fun onItemDismiss(position: Int) {
    }
    override fun onItemMove(startPosition: Int, endPosition: Int): Boolean {
        // Swaps the two positions; for the one-slot steps of AccessibilityMoveAction, moving 2 to
        // 3 exchanges just those two rows.
        Collections.swap(items, startPosition, endPosition)
        notifyItemMoved(startPosition, endPosition)
        // The title now at endPosition belongs to the moved row and is recorded for the save
        // event's navItemsEdited attribute.
        items[endPosition].title?.let { draggedNames.add(it) }
        return true
    }
}

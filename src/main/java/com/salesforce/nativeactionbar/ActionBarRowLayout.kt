/*
 * A horizontal LinearLayout that shows a row of action bar items, each one an inflated view with a
 * label, a colour swatch and an icon. Taps go to a per-item client handler or, failing that, to
 * the helper. populate must run first, because it stores the items, the helper and the overflow
 * flag that addItemView and the view getters read; it then clears the row and rebuilds it. When
 * there are more items than slots, the last slot becomes an overflow item. The overflow flag also
 * chooses between the full and the small item layouts.
 */
package com.salesforce.nativeactionbar

import actionbar.ActionBarItem2
import actionbar.RowAnimatorFactory
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.insights.sort.ActionBarRowAccessibilityDelegate
import app.recentrecords.RecentRecordsClickHandler2
import com.facebook.drawee.view.SimpleDraweeView

class ActionBarRowLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnClickListener {
    /**
     * onClick indexes this list by each view's tag position, so it must match the views currently
     * shown.
     */
    internal var actionBarItems: List<ActionBarItem2>? = null
    private var overflow = false
    var actionBarHelper: BaseActionBarHelper? = null
    var clientEventHandlerProvider: ActionBarItemClientEventHandlerProvider? = null

    /**
     * Each lazy runs once per instance, when populate reads it after setting the helper. The true
     * event therefore fires only on the first populate with a non-null list, and lazySecondary
     * then sends false once.
     */
    private val lazyPrimary: Lazy<Unit?> = lazy {
        actionBarHelper?.actionBarVisibilityEvent(true)
    }


    private val lazySecondary: Lazy<Unit?> = lazy {
        actionBarHelper?.actionBarVisibilityEvent(false)
    }

    /** Slides the row open (RowAnimatorFactory mode 1); the feed starts it to show the row again. */
    @JvmField
    val showAnimator: Lazy<ValueAnimator> = lazy(RowAnimatorFactory(this, 1))

    /** Slides the row shut (mode 0); the feed starts it when the row is to hide. */
    @JvmField
    val hideAnimator: Lazy<ValueAnimator> = lazy(RowAnimatorFactory(this, 0))

    /**
     * Read from resources once at construction; populate works out its own slot count.
     */
    val maxVisibleItems: Int

    init {
        maxVisibleItems = resources.getInteger(R.integer.max_visible_items)
        orientation = HORIZONTAL
    }

    /**
     * Each read inflates a new view, and the layout chosen depends on overflow, so this must be
     * read after populate sets that flag.
     */
    private val actionBarOverflowItemView: View
        get() {
            val layoutId = if (overflow) R.layout.action_bar_overflow_item else R.layout.small_action_bar_overflow_item
            val inflater = LayoutInflater.from(context)
            val overflowItem = inflater.inflate(layoutId, null)
            overflowItem.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            val overflowIcon = overflowItem.findViewById<LinearLayout>(R.id.overflow_icon)
            overflowIcon?.setOnClickListener(RecentRecordsClickHandler2(this,29))
            val overflowText = overflowItem.findViewById<TextView>(R.id.overflow_text)
            setAccessibilityNodeInfoRoleDescription(overflowText)
            return overflowItem
        }

    private val actionBarRowItemView: View
        get() {
            val layoutId = if (overflow) R.layout.action_bar_row_item else R.layout.small_action_bar_row_item
            val inflater = LayoutInflater.from(context)
            val rowItem = inflater.inflate(layoutId, null)
            // Zero width with weight 1 makes all slots share the row width equally.
            rowItem.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)

            val rowItemName = rowItem.findViewById<TextView>(R.id.item_name)
            setAccessibilityNodeInfoRoleDescription(rowItemName)
            return rowItem
        }

    private fun setAccessibilityNodeInfoRoleDescription(textView: View?) {
        ViewCompat.setAccessibilityDelegate(textView!!, ActionBarRowAccessibilityDelegate(this,9))
    }

    /**
     * Adds the ActionBarItem at position as a view to the action bar row.
     *
     * @param position  The position of the ActionBarItem in actionBarItems.
     * @param actionBarItems  List of ActionBarItem to take the item from.
     */
    fun addItemView(position: Int, actionBarItems: List<ActionBarItem2>) {
        val actionBarItem = actionBarItems[position]
        val rowItemView = actionBarRowItemView
        val itemName = rowItemView.findViewById<TextView>(R.id.item_name)
        itemName.text = actionBarItem.label

        val sideEffectColor = rowItemView.findViewById<View>(R.id.side_effect_color)
        // The local copy lets the smart cast work on the var; with no helper, the swatch keeps the
        // colour from its layout.
        val actionHelper = actionBarHelper
        if (actionHelper != null) {
            val primaryColor = actionHelper.getColor(actionBarItem.primaryColor)
            if (primaryColor == null) {
                (sideEffectColor.background as GradientDrawable).setColor(resources.getColor(R.color.defColor))
            } else {
                (sideEffectColor.background as GradientDrawable).setColor(try { Color.parseColor(primaryColor) } catch (e: IllegalArgumentException) { resources.getColor(R.color.defColor) })
            }
        }
        val itemIcon = rowItemView.findViewById<SimpleDraweeView>(R.id.item_icon)
        itemIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val iconUrl = actionBarItem.iconUrl
        if (iconUrl != null) {
            itemIcon.setImageURI(Uri.parse(iconUrl))
        } else {
            itemIcon.setImageDrawable(null)
        }
        // This runs after the swatch is coloured, so an item with no icon size gets a full-size
        // icon and a transparent swatch.
        if (actionBarItem.iconWidth == null && actionBarItem.iconHeight == null) {
            itemIcon.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemIcon.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            (sideEffectColor.background as GradientDrawable).setColor(Color.TRANSPARENT)
        }
        rowItemView.setOnClickListener(this)
        // This index into actionBarItems is what onClick reads back.
        rowItemView.tag = position
        addView(rowItemView)
    }

    /**
     * Adds a view for each actionBarItem that fits in the row; when they don't all fit, the last
     * slot holds an overflow item instead.
     *
     * @param actionBarItems List of actionBarItems to render in row layout.
     * @param overflow Selects the item layouts and the number of slots.
     * @param wideScreen Together with overflow, allows more slots.
     */
    fun populate(
        actionBarItems: List<ActionBarItem2>?,
        overflow: Boolean,
        wideScreen: Boolean,
        actionBarHelper: BaseActionBarHelper
    ) {
        this.actionBarItems = actionBarItems
        this.actionBarHelper = actionBarHelper
        this.overflow = overflow
        removeAllViews()
        // A null list leaves the row empty and skips the visibility events and animators below.
        if (actionBarItems == null) return
        // Example: 7 items with overflow but no wide screen give 4 slots; since 7 > 4, items 0 to
        // 2 are added and the overflow item fills the fourth slot. With 5 items and no overflow,
        // there are 5 slots and all 5 items fit.
        val numSlots = if (overflow && wideScreen) 6 else if (overflow) 4 else 5
        if (actionBarItems.size <= numSlots) {
            for (i in 0 until actionBarItems.size) {
                addItemView(i, actionBarItems)
            }

        } else {
            for (i in 0 until numSlots-1) {
                addItemView(i, actionBarItems)
            }
            val overflowItem = actionBarOverflowItemView
            addView(overflowItem)
        }
        // Reading value runs each lazy block only on the first populate; on later calls these
        // lines do nothing.
        lazyPrimary.value
        lazySecondary.value
        // The animators are built once the items are in: the expand one first, as it measures the row.
        showAnimator.value
        hideAnimator.value
    }

    fun getActionBarItems(): List<ActionBarItem2> {
        // Empty until populate or the setter supplies a list.
        return actionBarItems ?: emptyList()
    }

    fun getMActionBarItems(): List<ActionBarItem2>? {
        return actionBarItems
    }

    fun setMActionBarItems(actionBarItems: List<ActionBarItem2>?) {
        this.actionBarItems = actionBarItems
    }

    override fun onClick(v: View) {
        val position = v.tag as Int
        val activity = context as Activity

        // Disabling the view until the delayed reset 500 ms later ignores repeat taps on the same
        // item.
        if (v.isClickable) {
            v.isClickable = false
            val actionBarItem = actionBarItems!![position]
            // When a provider is set, its listener replaces the helper's handling; the helper gets
            // a mutable copy of the list.
            val clickListener: ActionBarItemClientEventHandlerProvider.OnClickListener? = clientEventHandlerProvider?.provide(actionBarItem)
            if (clickListener != null) {
                clickListener.onClick(actionBarItem)
            } else {
                val actionBarHelper = actionBarHelper
                actionBarHelper?.handleActionClick(activity, actionBarItems!!.toMutableList(), position)
            }
            v.postDelayed({ v.isClickable = true }, 500)
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}

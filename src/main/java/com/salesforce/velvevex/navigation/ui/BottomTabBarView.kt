package com.salesforce.velvevex.navigation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.model2.NavigationItem
import app.model2.NavigationSelection
import app.model2.ObjectKind

/**
 * A basic implementation of a Tab Bar View that contains multiple menu items.
 * Each menu item contains a [NavigationItem] base object
 * and an [ObjectKind] type.
 */
open class BottomTabBarView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    interface TabBarListener {
        /**
         * Callback to notify that a menu item was single clicked.
         * @param baseNavItem representing the contents of the menu item.
         * @param tabBarItemType the [ObjectKind] of the menu item.
         */
        fun onTabClick(baseNavItem: NavigationItem?, tabBarItemType: ObjectKind)

        /**
         * Callback to notify that a menu item was double clicked.
         * @param baseNavItem representing the contents of the menu item.
         * @param tabBarItemType the [ObjectKind] of the menu item.
         */
        fun onTabDoubleClick(baseNavItem: NavigationItem?, tabBarItemType: ObjectKind)
    }

    /**
     * Tab selection state is kept in these objects, apart from the child views.
     */
    var tabBarItems: MutableList<NavigationSelection> = ArrayList()

    private var listener: TabBarListener? = null

    init {
        // The value 0 matches LinearLayout.HORIZONTAL.
        orientation = HORIZONTAL_ORIENTATION
    }

    /**
     * A click on a tab that is already selected counts as a double click, and the selection is
     * left as it is.
     */
    fun handleTabItemClick(item: NavigationSelection, view: View) {
        // The state is read before selection changes, because the branch below uses it to choose
        // which callback runs.
        val wasSelected = item.selected
        if (!wasSelected) {
            // Every tab is cleared first, so only the clicked tab ends up selected.
            dispatchSetSelected(false)

            view.isSelected = true
            // The item's flag is copied from the view, so the two agree.
            item.selected = view.isSelected
        }

        // Without a listener the click still updates the selection.
        listener?.apply {
            if (wasSelected) {
                onTabDoubleClick(item.item, item.status)
            } else {
                onTabClick(item.item, item.status)
            }
        }
    }

    /**
     * Besides the child views, this also sets the flag on every tab item, so the view state and
     * the item state stay the same.
     */
    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        for (view in tabBarItems) {
            view.selected = selected
        }
    }

    fun getTabCount(): Int {
        return tabBarItems.size
    }
    /**
     * Registers a callback to be invoked when an item in the tab bar has been clicked
     * @param listener the callback that will run
     */
    fun setOnTabBarItemAction(listener: TabBarListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Defines the base orientation as horizontal
         */
        const val HORIZONTAL_ORIENTATION = 0
    }
}

/*
 * Adds one card page to a ViewFlipper on behalf of an ExplorerFlow. It inflates a titled card,
 * puts a ListSelectorView inside it, appends the card after the existing children and shows it at
 * once. Because each instance adds one page, pages stack in the order they were created. The back
 * button pops the top page, and clearFlipper drops every page above the first. A tap on a list
 * item passes its index to owner.selectItem.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView

class ExplorerListView(val flipper: ViewFlipper, val owner: ExplorerFlow): ListSelectorView.ListSelectorViewContainer, View.OnClickListener {

    val listSelector: ListSelectorView
    val titleView: TextView
    val doneContainer: ViewGroup
    /** The flows read the title view and the done container under these names. */
    val title: TextView get() = titleView
    val container: ViewGroup get() = doneContainer

    init {
        val layout = LayoutInflater.from(flipper.context).inflate(R.layout.explorer_card_title_layout, flipper, false)
        // The selector starts with an empty value list, so nothing is shown until values are
        // supplied.
        listSelector = ListSelectorView(flipper.context, listOf<WaveValue>(), this, false, true, null)

        titleView = layout.findViewById<TextView>(R.id.explorer_card_title)
        doneContainer = layout.findViewById<ViewGroup>(R.id.explorer_card_done_container)
        // The done container is hidden at the start. Only the back button gets this object as its
        // click listener here.
        doneContainer.visibility = View.GONE

        val closeView = layout.findViewById<ImageView>(R.id.explorer_card_back)
        closeView.contentDescription = EaSdkManager.context.getString(R.string.explorer_backButton_contentDescription)
        closeView.setOnClickListener(this)
        layout.findViewById<ViewGroup>(R.id.explorer_card_content_container).addView(listSelector)

        // The count is read before addView, so it equals the index of the new card. For example,
        // with 2 existing pages the card lands at index 2 and is displayed.
        val nextPage = flipper.childCount
        flipper.addView(layout)
        flipper.displayedChild = nextPage

        // set accessibility focus
        layout.findViewById<View>(R.id.explorer_card_back).run {
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
    }

    /**
     * Slides back to the first page and then removes every page from index 1 through the page that
     * was showing. For example, if page 3 is displayed, removeViews(1, 3) deletes pages 1, 2 and
     * 3.
     */
    fun clearFlipper() {
        flipper.apply {
            //animations
            val context = context
            this.setInAnimation(context, R.anim.slide_in_left)
            this.setOutAnimation(context, R.anim.slide_out_right)
            val removeChild = displayedChild

            // The flipper switches to page 0 before the removal, so the page on screen is never
            // one that is being deleted.
            displayedChild = 0
            if (removeChild > 0) {
                removeViews(1, removeChild)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.explorer_card_back -> {
                //back navigation
                owner.listView.run {
                    flipper.apply {
                        //animations
                        val context = context
                        this.setInAnimation(context, R.anim.slide_in_left)
                        this.setOutAnimation(context, R.anim.slide_out_right)
                        val removeChild = displayedChild

                        // On the first page, back does nothing. On page 2, for example, page 1 is
                        // shown, page 2 is removed and the list selector is emptied.
                        if (removeChild > 0) {
                            displayedChild = removeChild - 1
                            removeViewAt(removeChild)
                            listSelector.updateDisplayedValues(listOf<WaveValue>())
                        }
                    }
                }
            }
            // This branch runs only if this object has also been set as the done container's click
            // listener.
            R.id.explorer_card_done_container -> {
                owner.openSearch()
            }
        }

    }

    /**
     * Multi-select clicks are ignored, because this card only reacts to single selections.
     */
    override fun onMultiListItemClicked(item: WaveValue) {}

    override fun onListItemSelected(alternateArray: List<WaveValue>, index: Int) {
        // The index is forwarded unchanged, and the alternate value list is not used.
        owner.selectItem(index)
    }
}

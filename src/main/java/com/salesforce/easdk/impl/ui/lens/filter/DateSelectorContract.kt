/*
 * Shows a date filter card inside the explorer's ViewFlipper. The card has a preview page with a
 * title, a back button and a done button, and a ready area that hosts a DateSelectorFragment. The
 * card is inflated into the root flipper at construction, and the child count at that moment is
 * saved so that showPreview can flip to it. Back and done clicks go to the action listener. Done
 * passes on the item given to the latest showReady or showPreview call. Both show methods cast
 * their item to DateExplorerFilterItem.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentManager
import app.filter.ui.AnimatedViewFlipper
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.data.explorer.DateExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import dateselector.DateSelectorFragmentArgs

class DateSelectorContract(root: ViewFlipper,
                           override val actionListener: FilterSelectorContract.ActionListener,
                           private val fragmentManager: FragmentManager)
    : FilterSelectorContract.View<ExplorerFilterItem>{

    /**
     * This is read before inflation attaches the card, so it is the card's index in root. For
     * example, 3 existing children give an index of 3.
     */
    private val initialChildIndex = root.childCount
    /**
     * With attachToRoot set to true, the inflated layout is added to root as its last child.
     */
    override val container = LayoutInflater.from(root.context).inflate(R.layout.explorer_card_date_selector,
            root, true) as ViewGroup
    private val previewContainer: View
    private val readyContainer: View
    private val titleView: TextView
    /**
     * This stays null until showReady or showPreview runs, and until then the done button does
     * nothing.
     */
    private var selectedItem: DateExplorerFilterItem? = null
    override val animator: AnimatedViewFlipper
        get() = actionListener.animator

    init {
        readyContainer = container.findViewById(R.id.filter_selector_date_fragment)
        container.findViewById<View>(R.id.filter_selector_date_preview_container).let { view ->
            titleView = view.findViewById<TextView>(R.id.filter_selector_title)
            previewContainer = view.findViewById(R.id.filter_selector_date_preview_content_container)

            view.findViewById<ImageView>(R.id.filter_selector_back).setOnClickListener {
                actionListener.onSelectorBack()
            }

            view.findViewById<TextView>(R.id.explorer_card_done).setOnClickListener {
                // The stored item is passed as it is. The listener gets no value from the fragment
                // through this click.
                selectedItem?.let(actionListener::onSelectorDone)
            }
        }
    }

    override fun showReady(item: ExplorerFilterItem, isEdit: Boolean) {
        // Any item that is not a DateExplorerFilterItem throws ClassCastException at this cast.
        item as DateExplorerFilterItem
        selectedItem = item

        // The preview is hidden and the fragment area is shown, so only one of the two is visible
        // at a time.
        previewContainer.visibility = View.GONE
        readyContainer.visibility = View.VISIBLE

        val transaction = fragmentManager.beginTransaction()

        // The fragment arguments come from the item's name, limits, converted operator, selected
        // range and version flag, followed by two empty strings and a final true.
        val args = DateSelectorFragmentArgs.Builder(item.displayName,
                                            item.fromLimit,
                                            item.toLimit,
                                            DateFilterOperator.convert(item.operator),
                                            item.strSelectedDateRange,
                                            "",
                                            "",
                                            item.isNewDateVersion,
                                            true).build()

        val fragment = DateSelectorFragment.newInstance(args)
        // Replace swaps out any fragment from an earlier showReady call, so the container holds at
        // most one selector. The commit is applied asynchronously, not during this call.
        transaction.replace(R.id.filter_selector_date_fragment, fragment)
        transaction.commit()
    }

    override fun showPreview(item: ExplorerFilterItem, isEdit: Boolean) {
        item as DateExplorerFilterItem
        selectedItem = item
        // This is the reverse of showReady: the fragment area is hidden and the preview is shown.
        readyContainer.visibility = View.GONE
        previewContainer.visibility = View.VISIBLE

        titleView.text = item.displayName

        // Set new transition
        animator.flipper.run {
            setInAnimation(context, R.anim.slide_in_right)
            setOutAnimation(context, R.anim.slide_out_left)
            // The animator's flipper slides to the saved card index using the right-to-left
            // animations.
            displayedChild = initialChildIndex
            // The animations are cleared right after the flip starts, so later flips made
            // elsewhere are not animated unless they set their own.
            setInAnimation(null)
            setOutAnimation(null)
        }
    }
}

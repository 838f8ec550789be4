/*
 * Feeds a RecyclerView row of navigation page tabs, with an extra "more" item at the end when
 * hasMore is set. The first bind measures the more item and divides the remaining totalWidth into
 * one shared itemWidth, which every later page bind applies. Each page gets its label, click
 * handler and styles through NavigationPageHolder, and the last slot is bound by bindMoreItem.
 * selectedStyle and highlightStyle are read at bind time, so they only affect rows bound after
 * they are set.
 */
package nav.tabs

import app.R
import app.databinding.ImageViewTextBinding
import app.ui.layout.ItemStyle
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener
import forms.FieldInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

class NavigationPageAdapter(
    val pages: List<FieldInfo>,
    val listener: NavigationWidgetListener,
    val hasMore: Boolean,
    val totalWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val ARROW_VIEW_TYPE = 1
    }

    var selectedStyle: ItemStyle? = null
    var highlightStyle: ItemStyle? = null

    /**
     * -1 marks the shared widths as not yet measured; both are computed on the first bind and kept
     * from then on.
     */
    var moreArrowWidth: Int = -1
    var itemWidth: Int = -1

    /**
     * Caps both the page width and the more item's width; minPadding acts as the lower bound on
     * page width when space is tight.
     */
    val maxItemWidth: Int
    val minPadding: Int

    init {
        val resources = EaSdkManager.context.resources

        maxItemWidth = resources.getDimensionPixelSize(R.dimen.navigation_max_item_width)
        minPadding = resources.getDimensionPixelOffset(R.dimen.navigation_min_item_padding)
    }

    override fun getItemCount(): Int {
        val count = pages.size
        // The extra slot is the more item, which getItemViewType places at the last position.
        return if (hasMore) count + 1 else count
    }

    override fun getItemViewType(position: Int): Int {
        val isLastPosition = (position == (itemCount - 1))
        return if (hasMore && isLastPosition) ARROW_VIEW_TYPE else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates NavigationPageHolder.
        val pageHolder = holder as NavigationPageHolder

        // Measure the more item once and share the remaining width between the pages.
        if (moreArrowWidth < 0) {
            // Data bind the more view first
            moreArrowWidth = (if (hasMore) {
                // Whichever holder is bound first is used to measure the more item. If it is a
                // page, the page binding below then overwrites the icon, padding, listener and
                // width that the more item set.
                bindMoreItem(pageHolder)
                pageHolder.itemView.measuredWidth
            } else {
                0
            })
            // pages must not be empty here, because its size divides the remaining space.
            val itemCount = pages.size
            val remainingSpace = (totalWidth - moreArrowWidth)

            // Example: totalWidth 1000, a more item 100 wide and 3 pages leave 900, or 300 per
            // page. With maxItemWidth 400, 3×400 ≥ 900, so the width is max(300, minPadding) =
            // 300. With maxItemWidth 200, 600 < 900, so it is min(300, 200) = 200.
            itemWidth = (remainingSpace / itemCount).let { expectedItemWidth ->
                val shouldConstrainToMaxWidth = (itemCount * maxItemWidth) >= remainingSpace
                if (shouldConstrainToMaxWidth) max(expectedItemWidth, minPadding) else min(expectedItemWidth, maxItemWidth)
            }

        }

        if (pageHolder.itemViewType == ARROW_VIEW_TYPE) {
            bindMoreItem(pageHolder)
            return
        }

        val page = pages[position]
        val selected = selectedStyle
        val highlight = highlightStyle

        with(pageHolder) {
            with(binding) {
                iconView.visibility = View.GONE
                labelText.text = page.label
                // Horizontal padding is reset to zero because a recycled holder may still carry
                // the more item's padding.
                itemView.setPadding(0, itemView.paddingTop, 0, itemView.paddingBottom)

                itemView.setOnClickListener { listener.onNavigateToPageClicked(page.name!!) }

                // With no selectedStyle, nothing is styled. The highlight is passed only for
                // visited pages, and only when a highlightStyle is set.
                selected?.let {
                    applyStyle(it, if ((highlight != null && page.visited)) highlight else null)
                }
                with(itemView) {
                    with(layoutParams as MarginLayoutParams) {
                        width = itemWidth
                    }
                    // Assigning layoutParams back makes the view apply the new width.
                    layoutParams = layoutParams
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        return NavigationPageHolder(ImageViewTextBinding.inflate(inflater, group, false), listener)
    }

    /**
     * Turns a holder into the more item. It shows the icon, uses the holder's lazily loaded label
     * and padding, sends clicks to onDisplayMoreClicked, and applies selectedStyle without a
     * highlight.
     */
    fun bindMoreItem(holder: NavigationPageHolder) {
        val style = selectedStyle

        with(holder) {
            with(binding) {
                iconView.visibility = View.VISIBLE
                labelText.text = lazyText.value

                val padding = lazyPadding.value
                itemView.setPadding(padding, itemView.paddingTop, padding, itemView.paddingBottom)

                itemView.setOnClickListener { listener.onDisplayMoreClicked() }
                if (style != null) {
                    applyStyle(style, null)
                }

                with(itemView) {
                    measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

                    // We do not want the more arrow width to be greater than maxItemWidth
                    val arrowWidth = min(measuredWidth, maxItemWidth)

                    with(layoutParams) {
                        layoutParams.width = arrowWidth
                    }
                    layoutParams = layoutParams
                }
            }
        }
    }
}

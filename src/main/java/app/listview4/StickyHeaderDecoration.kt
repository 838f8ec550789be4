/*
 * Draws section titles over a RecyclerView's items. A title callback maps each adapter position to
 * a title and tells whether a position starts a new section. On each draw, one title view is
 * inflated, measured to the list's width minus its padding, and laid out once. It is then drawn
 * above each visible child that starts a section or whose title differs from the child before it.
 * While stickToTop is set, a title never goes above the top edge.
 */
package app.listview4

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val titleCallback: StickyTitleCallback) : RecyclerView.ItemDecoration() {
    private val stickToTop = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)

        // Section starts get a zero top offset, so titles are drawn over the items instead of into
        // reserved space.
        if (titleCallback.isTitleSection(pos)) {
            // set that as top offset
            outRect.top = 0
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        //get the title view to measure and layout
        val titleView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_decoration_title, parent, false)
        val holder: TextView = titleView.findViewById(R.id.textView)

        //initialize with empty data
        var title = ""
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Padding is subtracted from the list's width and height; the height spec is unspecified,
        // so the title takes the height it needs.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, titleView.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, titleView.layoutParams.height)

        titleView.measure(childWidth, childHeight)
        titleView.layout(0, 0, titleView.measuredWidth, titleView.measuredHeight)

        //draw title view on canvas
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Draw the title only on the first child of a section or when the title has changed
            val previousTitle = title


            // The same text view is reused; its text is set before each draw.
            title = titleCallback.getTitle(position)
            holder.text = title
            if (previousTitle != title || titleCallback.isTitleSection(position)) {

                canvas.save()

                if (this.stickToTop) {
                    // With child.top at -30 the title draws at 0 and stays pinned; with child.top
                    // at 120 it draws at 120, above that child.
                    canvas.translate(0f, Math.max(0, child.top).toFloat())
                } else {
                    // Places the title just above the child, offset by its measured height.
                    canvas.translate(0f, (child.top - titleView.height).toFloat())
                }

                titleView.draw(canvas)
                canvas.restore()
            }
        }
    }

}

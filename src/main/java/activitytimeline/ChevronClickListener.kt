/*
 * Toggles a timeline row's details panel when its chevron is tapped. Each tap swaps the chevron
 * glyph and its accessibility text and logs an expand or collapse click event. The position is
 * fixed at construction, so the subject text always comes from section.items at that index. The
 * listener only reads and writes view state; the adapter supplies the items and instrumentation.
 */
package activitytimeline

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon

internal class ChevronClickListener(
    private val detailsLayout: LinearLayout,
    private val chevronIcon: ImageView,
    private val context: Context,
    private val section: ActivityDetailAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val details = detailsLayout
        val icon = chevronIcon
        val ctx = context
        val sec = section
        val pos = position
        val sectionInstr = sec.sectionForInstrumentation
        val instr = sec.instrumentation
        // The current visibility picks the direction: VISIBLE collapses, and both GONE and
        // INVISIBLE expand.
        if (details.visibility == View.VISIBLE) {
            icon.contentDescription = ctx.resources.getString(
                R.string.chevron_description_collapse_feed_item,
                sec.items[pos].subject
            )
            details.visibility = View.GONE
            // A collapsed row shows the right-pointing chevron, and an expanded row shows the down
            // chevron, both at the same pixel size.
            UtilityIcon.UtilityChevronright.let {
                icon.setImageDrawable(IconDrawables.getDrawable(
                    ctx,
                    it,
                    ctx.resources.getDimensionPixelSize(R.dimen.chevron_item_width_height)
                ))
            }
            // Both events carry the same two keys, with the position sent as a string.
            val params = mutableMapOf<String, Any>("section" to sectionInstr,
                "chevronPosition" to pos.toString(),
                )
            // Because of the safe call, buildClickEvent is not evaluated when instrumentation is
            // null.
            instr.instrumentation?.logEvent(instr.buildClickEvent("Chevron Collapsed", params))
        } else {
            details.visibility = View.VISIBLE
            icon.contentDescription = ctx.resources.getString(
                R.string.chevron_description_expand_feed_item,
                sec.items[pos].subject
            )
            UtilityIcon.UtilityChevrondown.let {
                icon.setImageDrawable(IconDrawables.getDrawable(
                    ctx,
                    it, 
                    ctx.resources.getDimensionPixelSize(R.dimen.chevron_item_width_height)
                ))
            }
            val params = mutableMapOf<String, Any>("section" to sectionInstr,
                "chevronPosition" to pos.toString()
                )
            instr.instrumentation?.logEvent(instr.buildClickEvent("Chevron Expanded", params))
        }
    }
}

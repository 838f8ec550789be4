package app.calendar.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.calendar.local.LocalEventData
import app.sorting.EventTimeline
import bindings.LinearTextPairBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Binds one local event as a title row with a time range or an "All day" label.
 */
internal class CalendarItemBinder(
    val context: Context,
    val event: LocalEventData,
    val algorithm: EventTimeline
) : BindableItem<ViewBinding>() {

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as LinearTextPairBinding
        // Uses index 0 as the event's position relative to now ("now" or "previous"), and indexes
        // 1 and 2 as start and end text for timed events.
        val description = algorithm.describeEvent(event, event.allDayEvent)

        binding.primaryText.text = event.title
        binding.secondaryText.text = if (event.allDayEvent) {
            context.getString(R.string.all_day)
        } else {
            // Start and end are joined with " - "; for all-day events these indexes are never
            // read.
            description[1] + " - " + description[2]
        }

        // The current event gets a medium font, a visible content view and a highlight background;
        // other events get the layout's, as a recycled view may hold a current event's.
        if (description[0] == "now") {
            binding.primaryText.typeface =
                ResourcesCompat.getFont(context, R.font.salesforce_sans_medium)
            binding.contentView.visibility = View.VISIBLE
            binding.layout.setBackgroundResource(R.color.current_event_background)
        } else {
            binding.primaryText.typeface = Typeface.DEFAULT
            binding.contentView.visibility = View.GONE
            binding.layout.setBackgroundResource(0)
        }

        // Past events have both texts dimmed to one color; other events get the layout's colors.
        if (description[0] == "previous") {
            val previousColor = context.getColor(R.color.text_color_previous)
            binding.primaryText.setTextColor(previousColor)
            binding.secondaryText.setTextColor(previousColor)
        } else {
            binding.primaryText.setTextColor(context.getColor(R.color.text_color))
            binding.secondaryText.setTextColor(context.getColor(R.color.text_color_secondary))
        }
    }

    override fun getLayout() = R.layout.layout_linear_txt_pair
    override fun initializeViewBinding(view: View) = LinearTextPairBinding.bind(view)
}

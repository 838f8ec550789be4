package app.monthlycalendar.ui

import android.view.View
import com.salesforce.nimbus.plugin.contactsservice.AttendeeListCard
import app.monthlycalendar.databinding.WeekdayHeaderBinding

class WeekdayHeaderViewHolder(view: View) : AttendeeListCard(view) {
    /**
     * Binding is created once per holder so rebinds reuse the same views.
     */
    val binding: WeekdayHeaderBinding = WeekdayHeaderBinding.bind(view)
}

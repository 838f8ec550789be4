/*
 * Binds the given view once to the weekday header binding and keeps it for recycling.
 */
package app.monthlycalendar.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.monthlycalendar.databinding.WeekdayHeaderBinding

class WeekdayHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: WeekdayHeaderBinding = WeekdayHeaderBinding.bind(view)
}

package app.lens.controls

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of the event detail screen, looked up and set one by one by EventDetailFragment when it
 * inflates the layout; each must be set before it is read.
 */
class EventDetailBinding {
    lateinit var root: ScrollView
    lateinit var attendeeList: RecyclerView
    lateinit var dateText: TextView
    lateinit var descriptionText: TextView
    lateinit var locationText: TextView
    lateinit var timeText: TextView
    lateinit var titleText: TextView
    lateinit var actionButton: Button
}

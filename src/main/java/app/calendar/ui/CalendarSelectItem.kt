/*
 * A Groupie list row that shows one local calendar's name, plus a check mark when that calendar's
 * id appears in the shared calendarIds list. initializeViewBinding finds the title, check image
 * and check-parent views, and it throws NullPointerException naming the first one missing. bind
 * then fills the title, sends root clicks through a ClickDispatcher built with code 2 and this
 * item, and sets the check mark.
 */
package app.calendar.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.calendar.local.LocalCalendarData
import app.calendar4.CalendarInteractionLogger
import app.dispatch2.ClickDispatcher
import bindings.CalendarRowBinding
import com.xwray.groupie.viewbinding.BindableItem
import viewlookup.ViewLookup

/**
 * calendarIds is compared with model.id by string equality; the list is read, never changed, here.
 */
class CalendarSelectItem(val model: LocalCalendarData,
                         val calendarIds: ArrayList<String>,
                         val listener: CalendarInteractionLogger?):
                         BindableItem<ViewBinding>() {

    /**
     * Only ever set to true here; bind never resets it, though it hides the check mark before
     * marking the row again for a selected calendar.
     */
    var checked = false

    override fun bind(viewBinding: ViewBinding, position: Int) {
        var binding = viewBinding as CalendarRowBinding
        var calendarTitle = model.calendarName
        binding.textView.text = calendarTitle
        binding.rootView.setOnClickListener(ClickDispatcher(2, binding, this))
        // Rows are recycled, so the mark is hidden first; otherwise a row that once showed a
        // selected calendar would keep its mark. Example: calendarIds ["a", "b"] and model.id "b"
        // hides the mark, then shows it on the second pass; a duplicate id only repeats the same
        // assignments.
        binding.checkView.visibility = View.GONE
        // Mark the row when its calendar is among the selected ones
        for (calendarId in calendarIds) {
          if (model.id == calendarId) {
            binding.checkView.visibility = View.VISIBLE
            checked = true
          }
        }
    }
    
    override fun getLayout(): Int {
        return R.layout.calendar_row
    }
    

    override fun initializeViewBinding(view: View): ViewBinding {
        val textView = ViewLookup.findChildViewById(R.id.cal_select_tv0, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.cal_select_tv0)}")
        val checkView = ViewLookup.findChildViewById(R.id.cal_select_checker, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.cal_select_checker)}")
        // This view is only checked for presence; it is not passed into the binding.
        val parentView = ViewLookup.findChildViewById(R.id.cal_select_checker_parent_view, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.cal_select_checker_parent_view)}")
        // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
        return CalendarRowBinding(checkView, textView, view as ConstraintLayout)
    }
}

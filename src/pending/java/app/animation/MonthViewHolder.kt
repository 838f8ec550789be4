/*
 * A RecyclerView holder for one month looks up optional header and footer views and a required
 * body LinearLayout in the root layout, then builds six week rows of seven day cells into the
 * body. Each cell's date view is inflated from the day config's layout and wrapped in a weighted
 * FrameLayout, and both are stored on its DayContainer so bind can use them later. Header and
 * footer containers start null.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

class MonthViewHolder(
    adapter: CellParametersLazyInit,
    rootLayout: ViewGroup,
    dayConfig: DayConfig,
    val headerBinder: MonthHeaderFooterBinder<ViewContainer>?,
    val footerBinder: MonthHeaderFooterBinder<ViewContainer>?
) : RecyclerView.ViewHolder(rootLayout) {

    var headerContainer: ViewContainer? = null
    var footerContainer: ViewContainer? = null
    /**
     * Six rows of seven cells give 42 day holders for every month.
     */
    val weekRows: List<WeekRow> = (1..6).map { WeekRow(dayConfig) }
    val headerView: View? = rootLayout.findViewById(adapter.headerViewId)
    val footerView: View? = rootLayout.findViewById(adapter.footerViewId)
    val bodyView: LinearLayout = rootLayout.findViewById(adapter.bodyViewId)

    init {
        weekRows.forEach { weekRow ->
            val weekLayout = LinearLayout(bodyView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                // Each cell gets weight 1, so with weightSum 7 spare row width is split evenly.
                weightSum = weekRow.dayHolders.size.toFloat()
                clipChildren = false
            }

            weekRow.dayHolders.forEach { dayContainer ->
                val context = weekLayout.context
                // Inflated with the row as parent but not attached, so layoutParams is non-null
                // and can be set to fill the FrameLayout.
                val dateView = LayoutInflater.from(weekLayout.context).inflate(dayContainer.config.dayViewRes, weekLayout, false).apply {
                    layoutParams = layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                dayContainer.dateView = dateView

                val dateContainer = FrameLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        dayContainer.config.width,
                        dayContainer.config.height,
                        1f
                    )
                    addView(dayContainer.dateView)
                }
                dayContainer.containerView = dateContainer
                weekLayout.addView(dateContainer)
            }

            weekRow.weekLayout = weekLayout
            bodyView.addView(weekLayout)
        }
    }
}

package com.salesforce.report.ui

import report.ui.ReportDataAdapter
import report.ui.ReportRowAdapter
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ui.card.PulseAnimator
import binding.ReportSummaryBinding
import java.util.Locale
import kotlin.math.max
import app.report3.ReportSummaryData
import app.report3.ReportSummaryDataWrapper
import app.report3.ReportLoadSource
import app.launcher.ui.SwitchingTouchListener

/**
 * View for displaying Report Summary data
 */
@Suppress("MagicNumber")
class ReportSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cardMode = false

    @VisibleForTesting
    lateinit var binding: ReportSummaryBinding

    @VisibleForTesting
    internal lateinit var groupingAdapter: ReportRowAdapter

    // Adapter set at view init
    private val summaryAdapter = ReportDataAdapter()
    private val stencilFader: PulseAnimator

    init {
        LayoutInflater.from(context).inflate(R.layout.report_summary, this)
        binding = ReportSummaryBinding.bind(this)

        with(binding) {
            summaryRecycler.layoutManager = LinearLayoutManager(context)
            summaryRecycler.adapter = summaryAdapter
            groupingAdapter = ReportRowAdapter(context)
            groupingRecycler.adapter = groupingAdapter
        }
        stencilFader = PulseAnimator(binding.reportStencil, 0.5f, 1f)
    }

    /**
     * Update this ReportSummaryView with provided data.
     */
    fun bindSummaryData(reportSummaryData: ReportSummaryData) {
        // Populate summary
        val summaryList = reportSummaryData.summaryItems.value
        with(summaryAdapter.items) {
            clear()
            addAll(summaryList)
        }
        summaryAdapter.notifyDataSetChanged()

        // Populate grid and layout manager
        binding.groupingRecycler.layoutManager = GridLayoutManager(
            context,
            reportSummaryData.numberCols.value
        )

        // Full dataset for grid, truncated in place on card view
        val itemList = reportSummaryData.gridItems.value
        // One row or less of grid items adds nothing beyond the summary, so the grid and both
        // dividers are hidden.
        if (itemList.size <= reportSummaryData.numberCols.value) {
            binding.groupingRecycler.visibility = GONE
            binding.groupingDividerTop.visibility = GONE
            binding.groupingDividerBottom.visibility = GONE
        } else {
            // Show at most 4 rows of grid items on card view
            val maxItems =
                reportSummaryData.numberCols.value * 4
            if (cardMode && maxItems < itemList.size) {
                // Trims the caller's list in place, so gridItems itself loses everything past four
                // rows; with 3 columns and 20 items, 8 are removed and 12 kept.
                itemList.subList(maxItems, itemList.size).clear()
            }
            with(groupingAdapter) {
                columnCount = reportSummaryData.numberCols.value
                // Splits the screen evenly across columns but never below minItemWidth; a zero
                // column count would throw here.
                itemWidth = max(
                    screenWidth / reportSummaryData.numberCols.value,
                    minItemWidth
                )
                items.clear()
                items.addAll(itemList)
            }
            groupingAdapter.notifyDataSetChanged()

            binding.groupingRecycler.visibility = VISIBLE
            binding.groupingDividerTop.visibility = VISIBLE
            binding.groupingDividerBottom.visibility = VISIBLE
        }

        // Populate header text if card view
        binding.contentLayout.visibility = VISIBLE
        binding.emptyState.container.visibility = GONE
        // The pulse must be stopped before the stencil is hidden, or the animator keeps running on
        // an invisible view.
        stencilFader.stop()
        binding.reportStencil.visibility = GONE
        if (cardMode) {
            binding.summaryText.apply {
                text = reportSummaryData.reportName.value
                visibility = VISIBLE
            }
        } else {
            binding.summaryText.visibility = GONE
        }
    }

    /**
     * Shows a summary load: a report from the network or the cache is bound; a network load still
     * on its way (no report yet) keeps the stencil; anything else shows the empty state.
     */
    fun update(state: ReportSummaryDataWrapper) {
        val report = state.data
        if (report != null && (state.state == ReportLoadSource.NETWORK || state.state == ReportLoadSource.CACHE)) {
            bindSummaryData(report)
        } else if (report != null || state.state != ReportLoadSource.NETWORK) {
            showEmptyState(true)
        }
    }

    /**
     * Report Summary View offline/data error states
     */
    fun showEmptyState(empty: Boolean) {
        binding.contentLayout.visibility = GONE
        binding.emptyState.container.visibility = VISIBLE
        if (cardMode) {
            // Empty card and empty report view are formatted differently
            binding.emptyState.emptyText.apply {
                visibility = VISIBLE
                text = if (empty) {
                    context.getString(R.string.offline_summary)
                } else {
                    // data_error takes a format argument, filled with the lowercased report label
                    // in the current locale.
                    context.getString(R.string.data_error).format(
                        context.getString(R.string.report_text).lowercase(Locale.getDefault())
                    )
                }
            }
            binding.emptyState.summaryEmpty.visibility = GONE
        } else {
            binding.emptyState.summaryEmpty.visibility = VISIBLE
            binding.emptyState.emptyText.visibility = GONE
        }
        stencilFader.stop()
        binding.reportStencil.visibility = GONE
    }

    /**
     * Sizes the view for a home card: the card's full width, as tall as its content.
     */
    fun applyCardLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Only shows the stencil; the pulse is not started here.
     */
    fun showLoading() {
        binding.contentLayout.visibility = GONE
        binding.emptyState.container.visibility = GONE
        binding.reportStencil.visibility = VISIBLE
    }

    /**
     * Notifies groupings recycler to adjust item sizes to be divided up the screen evenly.
     * Called on configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        with(groupingAdapter) {
            screenWidth = context.resources.displayMetrics.widthPixels
            // Recomputes the width from the new screen width using the columnCount last set in
            // bindSummaryData; groupingAdapter is assigned in init, so it is always initialized
            // here.
            itemWidth = max(screenWidth / columnCount, minItemWidth)
            notifyDataSetChanged()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // cardMode must be set before the listener is attached; changing it afterwards does not
        // add or remove the touch listeners.
        if (cardMode) {
            // If used in a card view, let child Recyclers click the card
            // A tap on a list is a click on the card; scrolls stay with the list.
            val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    l?.onClick(this@ReportSummaryView)
                    return true
                }
            })
            SwitchingTouchListener(tapDetector, 9).also {
                binding.summaryRecycler.setOnTouchListener(it)
                binding.groupingRecycler.setOnTouchListener(it)
            }
        }
    }
}
